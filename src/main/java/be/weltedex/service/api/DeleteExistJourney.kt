/*
 * Deletes the given journey from journeyDAO using its id.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.journey.JourneyResponse

suspend fun ApiRepository.deleteExistJourney(existJourney: JourneyResponse) {
     journeyDAO.deleteJourneyById(existJourney.id)
}
