/*
 * Posts the given parameters to the token-unsubscribe endpoint, wrapped by the repository's
 * safeApiResult.
 */
package be.weltedex.service.api

import java.util.HashMap

suspend fun unsubscribeNotificationRequest(
    repository: ApiRepository, requestParams: HashMap<String, String>
) = repository.safeApiResult {
    repository.apiService.unsubscribeFirebaseTokenAsync(requestParams).await()
}
