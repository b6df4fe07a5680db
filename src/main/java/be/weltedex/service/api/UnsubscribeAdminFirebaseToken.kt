/*
 * Awaits an unsubscribe call for this device with type "3" and no excursion or traveler ids,
 * returning the raw Retrofit response.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting
import be.weltedex.utils.extensions.getUUID
import retrofit2.Response

internal suspend fun ApiRepository.unsubscribeAdminFirebaseToken(): Response<ApiResponseBound<NotificationFirebaseSetting>> {
    return apiService.unsubscribeFirebaseTokenAsync(hashMapOf("device_id" to getUUID(), "type" to "3")).await()
}
