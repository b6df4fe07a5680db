/*
 * Fetches one page of destinations by adding a page entry to the request parameters, and returns
 * the wrapped result's data, which may be null.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.destination.DestinationResponse

internal suspend fun destinationList(repository: CachingRepository, requestParams: HashMap<String, Any>, page: Int): DataResponsePaging<DestinationResponse>? {
    // A copy is used so the caller's map never gains the page key.
    val newRequestParams = LinkedHashMap<String, Any>(requestParams)
    newRequestParams["page"] = page
    return repository.safeApiResult {
        repository.apiService.getDestinationsAsync(newRequestParams).await()
    }.data
}
