/*
 * Redeems a travel code and emits progress as Resource values: loading first, then the request
 * result. Any locally stored journey for the same code is unsubscribed and deleted before the
 * request is sent. If the request fails or returns no data, that result is emitted as it is and
 * nothing is written locally. On success, the journey is saved, the messaging token is registered
 * against it, and the traveler details are stored in Hawk before the result is emitted.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.utils.extensions.await
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun FlowCollector<Resource<JourneyResponse>>.redeemCodeFlow(
    repository: ApiRepository,
    code: String,
    travelerName: String,
    travelerEmail: String,
    usedEmail: Boolean?
) {
    emit(Resource.loading())
    val journeyObj = withContext(Dispatchers.IO) {
        repository.getExistJourney(code)
    }

    // The old journey is unsubscribed and then deleted, in that order, before the new redeem
    // request is sent.
    if (journeyObj != null) {
        withContext(Dispatchers.IO) { repository.unsubscribeExistJourney(journeyObj) }
        withContext(Dispatchers.IO) { repository.deleteExistJourney(journeyObj) }
    }
    val requestCode = hashMapOf<String, String>()
    requestCode["traveler_name"] = travelerName
    requestCode["traveler_email"] = travelerEmail
    // Only a true usedEmail sends "1"; both false and null send "0".
    requestCode["opt_in"] = if (usedEmail == true) {
        "1"
    } else {
        "0"
    }

    val result = withContext(Dispatchers.IO) {
        repository.safeApiResult { repository.apiService.redeemCodeAsync(code, requestCode).await() }
    }
    val resultData = result.data
    // A success that carries null data is also emitted unchanged, and it skips every save that
    // follows.
    if (result.status != RequestStatus.SUCCESS || resultData == null) {
        emit(result)
        return
    }
    // The previous current journey is read before anything overwrites it. For example, a stored id
    // of 5 with a returned id of 5 gives isHomeDefault true, while a returned id of 7 gives false.
    val oldPrimaryJourney = Hawk.get<JourneyResponse>("CURRENT_JOURNEY_DETAIL", null)
    resultData.isHomeDefault = oldPrimaryJourney != null && oldPrimaryJourney.id == resultData.id
    repository.journeyDAO.save(resultData)

    val firebaseMessaging = FirebaseMessaging.getInstance()
    // an unavailable token falls back to an empty string
    val firebaseToken = runCatching { firebaseMessaging.token.await() }
        .getOrDefault("")

    withContext(Dispatchers.IO) { repository.updateFirebaseToken(firebaseToken, resultData) }

    Hawk.put("is_traveler_agent", false)
    Hawk.put("travel_code", code)
    Hawk.put("travel_name", travelerName)
    Hawk.put("travel_email", travelerEmail)
    // only replace the stored current journey when none exists or it is the same journey
    if (oldPrimaryJourney == null || oldPrimaryJourney.id == resultData.id) {
        Hawk.put("CURRENT_JOURNEY_DETAIL", resultData)
    }
    emit(result)
}
