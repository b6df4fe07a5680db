/*
 * Starts the ship listing request on the given scope and returns its Deferred result.
 */
package be.weltedex.service.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal fun CachingRepository.fetchShipAsync(
    scope: CoroutineScope,
    requestParams: HashMap<String, Any?>
) = scope.async { safeApiResult {
    apiService.getShipAsync(requestParams).await()
} }
