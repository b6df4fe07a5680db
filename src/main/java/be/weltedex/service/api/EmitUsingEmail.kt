/*
 * Collects the traveller ids of all stored journeys and the stored e-mail opt-in flag. It sends
 * both in one API call and emits that call's wrapped result to the collector.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ApiRepository.emitUsingEmail(collector: FlowCollector<Resource<Int>>) = coroutineScope {
    val journeysList = async {
        journeyDAO.getAllJourneys()?.map {
            it.traveler?.id
        }
    }

    val requestParams = HashMap<String, String>().apply {
        // With no stored value, Hawk returns the default false, so "0" is sent.
        put("opt_in", if (Hawk.get("travel.usingEmail", false)) "1" else "0")
    }

    // Comma separated traveller ids of all stored journeys
    val ids = journeysList.await()?.filterNotNull()?.joinToString(",")

    val request = async {
        safeApiResult { usingEmailForEuLaw(ids, requestParams) }
    }

    collector.emit(request.await())
}
