/*
 * Awaits the service's reply, sending an empty id string when the ids are null.
 */
package be.weltedex.service.api

internal suspend fun ApiRepository.usingEmailForEuLaw(idsRequest: String?, requestParams: HashMap<String, String>)
        = apiService.usingEmailForEuLawAsync(idsRequest.orEmpty(), requestParams).await()
