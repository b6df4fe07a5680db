/*
 * Fetches one page of contacts by copying the request parameters, adding the page number and
 * returning the data from the wrapped call.
 */
package be.weltedex.service.api

internal suspend fun CachingRepository.cacheContactsPage(
    requestParams: LinkedHashMap<String, Any>,
    page: Int
): Any? {
    // Copying leaves the caller's map without a "page" entry, so it can be reused for every page.
    val newRequestParams = linkedMapOf<String, Any>()
    newRequestParams.putAll(requestParams)
    newRequestParams["page"] = page
    val result = safeApiResult {
        apiService.getContactsAsync(
            newRequestParams
        ).await()
    }
    return result.data
}
