/*
 * Collects paths for offline caching: loads the destination detail, builds the destination list
 * through paging, then loads every listed item concurrently and reports image and file paths to
 * the callbacks.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.paging
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun CachingRepository.cachingDestination(
    requestParams: LinkedHashMap<String, Any>,
    imageUrlsCallback: (List<String>) -> Unit,
    filesCallback: (List<String>) -> Unit
) = coroutineScope {
    // This is awaited at once, so the detail finishes before paging starts.
    val detailResponse = async {
        destinationDetailAsync(this@cachingDestination, requestParams)
    }.await()

    // If data is null, list stays null, and the later steps and both callbacks are skipped.
    val list = detailResponse.data?.paging {
        destinationList(this@cachingDestination, requestParams, it)
    }

    // Load the detail of every destination in parallel
    val destinationByIdListResponse = list?.map {
        async {
            destinationItem(it, this@cachingDestination)
        }
    }?.awaitAll()

    // imageUrlsCallback can fire twice, first with list images and then with item images.
    list?.let {
        imageUrlsCallback(it.flatMap { destination ->
            destination.allImagePathLst
        })
    }

    destinationByIdListResponse?.let {
        imageUrlsCallback(it.flatMap { result ->
            result.data?.allImagePathLst ?: emptyList()
        })
        filesCallback(it.flatMap { result ->
            result.data?.files?.map { it.fullPath } ?: emptyList()
        })
    }
}
