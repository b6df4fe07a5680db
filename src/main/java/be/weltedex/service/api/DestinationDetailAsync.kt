/*
 * Awaits a destinations request with the given parameters inside safeApiResult.
 */
package be.weltedex.service.api

internal suspend fun destinationDetailAsync(repository: CachingRepository, requestParams: HashMap<String, Any>) = repository.safeApiResult { repository.apiService.getDestinationsAsync(requestParams).await() }
