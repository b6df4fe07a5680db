/*
 * Loads every page of the ship listing, then the detail of each listed ship, and passes the image
 * paths and file paths it collects to the two callbacks. The image callback can run twice: first
 * with paths from the listing pages, then with paths from the details.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.paging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

internal suspend fun CachingRepository.cacheShipsAndNotify(
    scope: CoroutineScope,
    requestParams: HashMap<String, Any?>,
    imageUrlsCallback: (Collection<String>) -> Unit,
    filesCallback: (Collection<String>) -> Unit
) {
    // The first page tells how many pages follow; paging then loads all of them.
    val ship = fetchShipAsync(
        scope = scope,
        requestParams = requestParams
    ).await().data
    // If the first request gives no data, every later step is skipped and neither callback runs.
    val allPageResponses = ship?.paging {
        fetchShipPage(
            requestParams = requestParams,
            page = it
        )
    }
    // Details of every ship are loaded in parallel.
    val allPageAsyncDetails = allPageResponses?.map {
        fetchShipDetailAsync(
            scope = scope,
            response = it,
        )
    }?.awaitAll()
    allPageResponses?.let { res ->
        imageUrlsCallback(res.flatMap { it.allImagePathLst })
    }
    allPageAsyncDetails?.let { responses ->
        imageUrlsCallback(responses.flatMap { it.data?.allImagePathLst ?: emptyList() })
        // A detail whose data is null adds no paths instead of ending the call.
        filesCallback(responses.flatMap { it.data?.files?.map { file -> file.fullPath } ?: emptyList() })
    }
}
