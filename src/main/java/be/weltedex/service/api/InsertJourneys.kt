/*
 * Stores fetched journeys locally through the journey DAO in a single call.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.journey.JourneyResponse

internal suspend fun ApiRepository.insertJourneys(journeyDetailList: List<JourneyResponse>) {
    // The spread operator turns the list into the vararg array the DAO expects.
    journeyDAO.insertAllJourneys(*journeyDetailList.toTypedArray())
}
