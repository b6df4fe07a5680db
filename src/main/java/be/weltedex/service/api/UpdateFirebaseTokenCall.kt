/*
 * Posts the given parameters to the token-update endpoint and returns the raw Retrofit response,
 * without the safeApiResult wrapper that the unsubscribe call uses.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting
import retrofit2.Response
import java.util.HashMap

suspend fun updateFirebaseTokenCall(
    repository: ApiRepository, requestParams: HashMap<String, String>
): Response<ApiResponseBound<NotificationFirebaseSetting>> =
    repository.apiService.updateFirebaseTokenAsync(requestParams).await()
