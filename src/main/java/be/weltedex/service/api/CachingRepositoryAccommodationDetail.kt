/*
 * Fetches one accommodation's detail by the id of an already loaded response, with the awaited
 * call wrapped in safeApiResult.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.accommodation.AccommodationResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.accommodationDetail(
        repository: CachingRepository,
        response: AccommodationResponse
) = repository.safeApiResult {
    repository.apiService.getAccommodationDetailAsync(
            response.id,
            true
    ).await()
}
