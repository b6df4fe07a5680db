/*
 * Fetches schemes and passes the full paths of every child's files, flattened into one list, to
 * the callback; if the response has no data, the callback is not called.
 */
package be.weltedex.service.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.cacheSchemes(
    repository: CachingRepository,
    requestParams: LinkedHashMap<String, Any>,
    filesCallback: (files: List<String>) -> Unit
) = async {
    repository.safeApiResult {
        repository.apiService.getSchemeAsync(requestParams).await()
    }
}
    .await()
    .data
    ?.data
    ?.map {
        it.children.map {
            it.files?.map { it.fullPath } ?: emptyList()
        }.flatten()
    }
    ?.flatten()
    ?.let {
        filesCallback(it)
    }
