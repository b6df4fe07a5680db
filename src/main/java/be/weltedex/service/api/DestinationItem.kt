/*
 * Fetches one destination's detail by the response's id, passing true as the second argument,
 * wrapped in safeApiResult.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.destination.DestinationResponse
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.destinationItem(response: DestinationResponse, repository: CachingRepository) = repository.safeApiResult { repository.apiService.getDestinationsDetailAsync(response.id, true).await() }
