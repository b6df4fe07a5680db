/*
 * Extension helpers that run JourneyDAO reads and writes on a new IO-dispatcher coroutine and
 * report results through optional callbacks, plus readers for values stored in Hawk. Each DAO
 * helper returns at once, and any callback runs on the IO thread rather than the caller's thread.
 */
package be.weltedex.utils.extensions

import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun JourneyDAO.updateJourney(data: JourneyResponse?, callBack: ((JourneyResponse) -> Unit)? = null) {
    val journeyToUpdate = data ?: return
    CoroutineScope(Dispatchers.IO).launch {
        val existJourney = getExistJourneyByCode(journeyToUpdate.code)
        // When no stored journey has this code, nothing is written, but the callback still
        // receives the incoming object.
        if (existJourney != null) {
            // Copy the locally held default flag and traveler onto the incoming data so the update
            // keeps them.
            journeyToUpdate.isHomeDefault = existJourney.isHomeDefault
            journeyToUpdate.traveler = existJourney.traveler
            update(journeyToUpdate)
        }
        callBack?.invoke(journeyToUpdate)
    }
}

fun JourneyDAO.removeJourneyById(ids: IntArray, callBack: (() -> Unit)?) {
    CoroutineScope(Dispatchers.IO).launch {
        deleteJourneyById(*ids)
        callBack?.invoke()
    }
}

fun isAgentLogin(): Boolean {
    return Hawk.get("is_traveler_agent", false)
}

fun getAgentToken(): String? {
    val isAgent = isAgentLogin()
    if (isAgent) {
        val perfToken = Hawk.get<String>("user_token")
        // A stored token "abc" yields "Bearer abc"; a non-agent login or a missing token yields
        // null.
        return if (perfToken != null) "Bearer $perfToken" else null
    }

    return null
}

fun getJourneyDetail(): JourneyResponse? {
    return Hawk.get("CURRENT_JOURNEY_DETAIL")
}

fun JourneyDAO.removeJourneyByNotInId(ids: IntArray) {
    CoroutineScope(Dispatchers.IO).launch {
        deleteJourneyByNotInId(ids)
    }
}

fun JourneyDAO.makeJourneyAsDefault(journey: JourneyResponse?) {
    CoroutineScope(Dispatchers.IO).launch {
        val foundJourney = journey ?: return@launch
        // Clear the existing defaults before marking this code as default; a null journey ends the
        // coroutine before either call.
        removeAllJourneyDefault()
        updateItemAsDefault(foundJourney.code)
    }
}

fun JourneyDAO.loadAllJourney(callback: ((Resource<DataResponsePaging<JourneyResponse>>) -> Unit)) {
    CoroutineScope(Dispatchers.IO).launch {
        val result = getAllJourneys()
        // Every journey is wrapped in a single success page; no error Resource is produced here.
        callback.invoke(Resource.success(DataResponsePaging(data = result)))
    }
}
