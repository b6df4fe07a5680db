/*
 * Fetches one page of the ship listing and returns only its data, which may be null.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.accommodation.AccommodationResponse

internal suspend fun CachingRepository.fetchShipPage(requestParams: Map<String, Any?>, page: Int): DataResponsePaging<AccommodationResponse>? {
    // The map is copied, so setting the page leaves the caller's parameters unchanged.
    val newRequestParams = LinkedHashMap(requestParams).apply { this["page"] = page }
    return safeApiResult {
        apiService.getShipAsync(newRequestParams).await()
    }.data
}
