package be.weltedex.service.api

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.utils.extensions.getUUID
import kotlinx.coroutines.flow.collect

suspend fun ApiRepository.updateFirebaseToken(
     firebaseToken: String,
     journeyToSave: JourneyResponse
) {
     // collect() starts the cold flow, so nothing runs without it. travelerId is null when there
     // is no traveler.
     updateFirebaseToken(
         uuid = getUUID(),
         firebaseToken = firebaseToken,
         journeyId = journeyToSave.id,
         travelerId = journeyToSave.traveler?.id
     ).collect()
}
