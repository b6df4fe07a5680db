/*
 * Runs agent login as a flow: it emits loading, posts the credentials, and on success stores the
 * user, token and agent flag in Hawk. It then re-registers this device's push token before
 * emitting the result.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal fun ApiRepository.agentAdminLogin(email: String, password: String): Flow<Resource<UserResponse>> = flow {
    emit(Resource.loading())
    val postData = HashMap<String, String>()
    postData["email"] = email
    postData["password"] = password

    val response = safeApiResult { apiService.agentLoginAsync(postData).await() }

    // Local state is touched only on success, so a failed response is emitted without storing
    // anything.
    if (response.status == RequestStatus.SUCCESS) {
        Hawk.put("CURRENT_JOURNEY_DETAIL", null)
        Hawk.put("is_traveler_agent", true)
        Hawk.put("user_detail", response.data)

        Hawk.put("user_token", response.data?.token)

        withContext(Dispatchers.IO) {
            val journey = journeyDAO.getAllJourneys()
            // Each stored journey is unsubscribed in parallel, and all are awaited before the new
            // token is registered.
            journey?.map { async { safeApiResult { apiService.unsubscribeFirebaseTokenAsync(hashMapOf("device_id" to getUUID(), "excursion_id" to it.id.toString(), "traveler_id" to it.traveler?.id.toString(), "type" to "3")).await() } } }?.awaitAll()
            safeApiResult { apiService.updateFirebaseTokenAsync(hashMapOf("device_id" to getUUID(), "token" to getFireBaseToken(), "type" to "3")).await() }
        }
    }
    // This is reached only after the IO block returns, so collectors see the result once the token
    // calls finish.
    emit(response)
}
