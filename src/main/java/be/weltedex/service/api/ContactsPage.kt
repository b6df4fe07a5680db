/*
 * Fetches one page of contacts, returning the response data or null.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.UserResponse

// Fetch a (paged) page of contacts
internal suspend fun CachingRepository.contactsPage(
    requestParams: LinkedHashMap<String, Any>,
    page: Int
): DataResponsePaging<UserResponse>? {
    // Copying leaves the caller's map, reused for every page, without a page key.
    var mutableRequestParams = LinkedHashMap(requestParams)

    mutableRequestParams["page"] = page

    return safeApiResult { apiService.getContactsAsync(HashMap(mutableRequestParams)).await() }.data
}
