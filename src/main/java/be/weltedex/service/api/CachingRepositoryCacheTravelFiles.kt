/*
 * Loads the first travel page, lets paging fetch more pages through fetchTravelPage, and passes
 * the flattened file paths to the callback.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.paging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.cacheTravelFiles(
    repository: CachingRepository,
    requestParams: LinkedHashMap<String, Any>,
    filesCallback: (List<String>) -> Unit
) {
    val response = async {
        repository.safeApiResult {
            repository.apiService.getTravelsAsync(requestParams).await()
        }
    }

    // If the first request yields no data, the function stops without calling the callback.
    val responseUnwrapped = response.await().data ?: return


    // If paging returns null, the callback is skipped.
    responseUnwrapped.paging { page -> repository.fetchTravelPage(requestParams, page) }?.run {
        val files = this.flatMap {
            // Travels whose files are null add no paths.
            it.files?.map { file -> file.fullPath } ?: emptyList()
        }
        filesCallback(files)
    }
}
