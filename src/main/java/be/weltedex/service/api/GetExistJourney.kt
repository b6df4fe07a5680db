/*
 * Looks up a journey by a possibly null code through journeyDAO.
 */
package be.weltedex.service.api

suspend fun ApiRepository.getExistJourney(code: String?) =
    journeyDAO.getExistJourneyByCode(code)
