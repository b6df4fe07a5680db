package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import kotlinx.coroutines.flow.flow

/**
 * Emits loading first, then only the admin logout result, after both calls return.
 */
internal fun ApiRepository.agentAdminLogout() = flow {
    emit(Resource.loading())
    val resource = safeApiResult { adminLogoutResponse() }
    // The second call's result is ignored; only the logout response is emitted.
    safeApiResult {
        unsubscribeAdminFirebaseToken()
    }
    emit(resource)
}
