/*
 * Awaits the logout request and returns its raw Retrofit response unwrapped.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import retrofit2.Response

internal suspend fun ApiRepository.adminLogoutResponse(): Response<ApiResponseBound<Any>> {
    return apiService.logoutAsync().await()
}
