/*
 * Requests the detail of one point of interest, using the id from the given response, with the
 * supplied parameters.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse

import kotlinx.coroutines.CoroutineScope

class CachePlacesOfInterestBlock(
    private val response: PlacesOfInterestResponse,
    private val detailRequestParams: LinkedHashMap<String, Any>,
    private val repository: CachingRepository,
    private val scope: CoroutineScope
) {

    /**
     * The result of safeApiResult is returned to the caller instead of going to a callback, and
     * there is no paging or parallel work.
     */
    suspend fun load() =
        repository.safeApiResult { repository.apiService.getPlacesOfInterestDetail(response.id, detailRequestParams) }

}
