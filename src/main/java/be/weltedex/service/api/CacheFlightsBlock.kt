package be.weltedex.service.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helper function to cache flights and collect their image URLs.
 */
suspend fun CachingRepository.cacheFlightsBlock(
    requestParams: LinkedHashMap<String, Any?>,
    travelerId: Int?,
    workspaceId: Int,
    imageUrlsCallback: (List<String?>) -> Unit
) = withContext(Dispatchers.Default) {
    // Clone the request parameters and add a limit and the first page
    val requestWithLimit: LinkedHashMap<String, Any?> = LinkedHashMap(requestParams)
    // Copies the caller's map first, so the limit and page set here never leak back into
    // requestParams.
    requestWithLimit["limit"] = 15
    requestWithLimit["page"] = 1

    val deferredResponse = safeApiResult {
        apiService.getFlightAsync(travelerId, requestWithLimit).await()
    }

    val resource = withContext(Dispatchers.IO) {
        safeApiResult { flightGallery(workspaceId) }
    }
    // The callback runs only when saving yields data; otherwise it is never called.
    resource.data?.let { flightList ->
        imageUrlsCallback(flightList.map { it.fullPath })
    }
}
