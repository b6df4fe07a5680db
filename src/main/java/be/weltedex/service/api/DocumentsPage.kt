/*
 * Fetches one page of documents, returning the response data or null.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.document.DocumentResponse

// Fetch a (paged) page of documents
internal suspend fun CachingRepository.documentsPage(
    requestParams: LinkedHashMap<String, Any>,
    page: Int
): DataResponsePaging<DocumentResponse>? {
    // Copying leaves the caller's map, shared by every page request, without a page key.
    var mutableRequestParams = LinkedHashMap(requestParams)

    mutableRequestParams["page"] = page

    return safeApiResult { apiService.getDocumentsAsync(mutableRequestParams).await() }.data
}
