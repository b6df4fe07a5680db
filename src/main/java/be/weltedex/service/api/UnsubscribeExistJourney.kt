/*
 * Unsubscribes this device from notifications for a journey, passing the journey id and the
 * traveler id, which may be null.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.utils.extensions.getUUID

suspend fun ApiRepository.unsubscribeExistJourney(existJourney: JourneyResponse) {
     unsubscribeNotification(
         deviceId = getUUID(),
         excursionId = existJourney.id,
         travellerId = existJourney.traveler?.id
     )
}
