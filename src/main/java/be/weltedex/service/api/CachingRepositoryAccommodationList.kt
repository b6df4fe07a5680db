/*
 * Loads one page of accommodations and returns only the wrapped result's data, or null.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.accommodation.AccommodationResponse

import be.weltedex.service.model.base.DataResponsePaging

suspend fun CachingRepository.accommodationList(
        requestParams: LinkedHashMap<String, Any>,
        page: Int
): DataResponsePaging<AccommodationResponse>? {
    // The parameters are copied so that adding the page never changes the caller's map.
    val params = LinkedHashMap<String, Any>(requestParams)
    params["page"] = page

    val response = safeApiResult {
        apiService.getAccommodationAsync(params).await()
    }
    return response.data
}
