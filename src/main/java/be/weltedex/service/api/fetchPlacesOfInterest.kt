/*
 * Fetches places of interest through the repository's API service, letting paging request further
 * pages, then loads each place concurrently in child coroutines of the receiver scope. After every
 * load finishes, image paths and then file paths of all places go to the two callbacks. If the
 * first response has no data, neither callback fires.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.paging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.cachePlacesOfInterest(
    repository: CachingRepository,
    requestParams: LinkedHashMap<String, Any>,
    imageUrlsCallback: (imageUrls: List<String>) -> Unit,
    filesCallback: (files: List<String>) -> Unit
) = async {
    repository.safeApiResult {
        repository.apiService.getPlacesOfInterestAsync(requestParams).await()
    }
}
    .await()
    .data
    ?.paging {
        // Copying keeps the caller's map unchanged while each page request adds its own page
        // value.
        val newRequestParams = LinkedHashMap(requestParams).apply {
            put("page", it)
        }
        repository.safeApiResult {
            repository.apiService.getPlacesOfInterestAsync(newRequestParams).await()
        }.data
    }
    ?.also { places ->
        // The per-place results are only awaited; the callbacks below use the paged list itself
        places.map {
            val adsParams = linkedMapOf<String, Any>("ads" to "true")
            async {
                CachePlacesOfInterestBlock(it, adsParams, repository, this).load()
            }
        }.awaitAll()
    }
    ?.also {
        imageUrlsCallback(it.map { it.allImagePathLst }.flatten())
    }
    ?.let {
        filesCallback(
            it.map {
                it.files?.map { it.fullPath } ?: emptyList()
            }.flatten()
        )
    }
