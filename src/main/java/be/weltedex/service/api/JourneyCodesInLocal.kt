/*
 * Lists the codes of all locally stored journeys.
 */
package be.weltedex.service.api

internal suspend fun ApiRepository.journeyCodesInLocal(): List<String?>? {
    // Yields null when the DAO returns null.
    return journeyDAO.getAllJourneys()?.map { it.code }
}
