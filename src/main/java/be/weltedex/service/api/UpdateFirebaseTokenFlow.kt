package be.weltedex.service.api

import kotlinx.coroutines.flow.flow

/**
 * Returns a cold flow that, once collected, posts the device id, token and fixed type to the API
 * and emits the wrapped result.
 */
internal fun ApiRepository.updateFirebaseTokenFlow(deviceId: String, token : String, excursionId : Int?, travellerId : Int?) = flow {

    val requestParams = HashMap<String, String>().apply {
        put("device_id", deviceId)
        put("token", token)
        put("type", "3")
        // Null ids are left out of the map rather than sent.
        excursionId?.let { put("excursion_id", excursionId.toString()) }
        travellerId?.let { put("traveler_id", travellerId.toString()) }
    }

    emit(safeApiResult {updateFirebaseTokenCall(this@updateFirebaseTokenFlow, requestParams)})
}
