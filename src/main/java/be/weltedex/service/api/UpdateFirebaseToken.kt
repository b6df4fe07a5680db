/*
 * Sends this device's id and Firebase token to the backend for one journey and its traveler. Both
 * functions make the same call and differ only in where the token comes from.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID
import kotlinx.coroutines.flow.collect

internal suspend fun ApiRepository.updateFirebaseTokenFor(
    localJourney: JourneyResponse,
) {
    // The returned flow does nothing until collected; collect() runs it and ignores every emitted
    // value.
    updateFirebaseToken(
        getUUID(),
        getFireBaseToken(),
        localJourney.id,
        localJourney.traveler?.id,
    ).collect()
}

suspend fun ApiRepository.updateFirebaseToken(
     firebaseToken: String,
     journeyToSave: JourneyResponse
) {
     // Uses the caller-supplied token instead of getFireBaseToken(); travellerId is null when the
     // journey has no traveler.
     updateFirebaseToken(
         deviceId = getUUID(),
         token = firebaseToken,
         excursionId = journeyToSave.id,
         travellerId = journeyToSave.traveler?.id
     ).collect()
}
