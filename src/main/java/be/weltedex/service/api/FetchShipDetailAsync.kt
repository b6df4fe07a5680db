/*
 * Starts the detail request for one listed ship, keyed by its id, on the caller's scope and
 * returns the Deferred result.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.accommodation.AccommodationResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal fun CachingRepository.fetchShipDetailAsync(
    scope: CoroutineScope,
    response: AccommodationResponse
) = scope.async { safeApiResult {
    apiService.getShipDetailAsync(response.id, true).await()
} }
