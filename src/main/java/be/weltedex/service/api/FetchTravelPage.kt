/*
 * Fetches one page of travels: it copies the parameters, sets the page and returns the response
 * data.
 */
package be.weltedex.service.api

internal suspend fun CachingRepository.fetchTravelPage(requestParams: Map<String, Any?>, page: Int) =
    LinkedHashMap(requestParams).apply { this["page"] = page }.let { newRequestParams ->
        safeApiResult {
            apiService.getTravelsAsync(newRequestParams).await()
        }.data
    }
