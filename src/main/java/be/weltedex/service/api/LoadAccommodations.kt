/*
 * Builds the accommodation list from a first request whose data is expanded by paging through
 * accommodationList, then awaits every detail request concurrently. Image paths and file paths go
 * out through the two callbacks.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.paging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.loadAccommodations(repository: CachingRepository, requestParams: LinkedHashMap<String, Any>, imageUrlsCallback: (List<String>) -> Unit, filesCallback: (List<String>) -> Unit): Unit? {
    val accommodations = async {
        repository.accommodationDetailAsync(requestParams)
    }.await().data?.paging { page -> repository.accommodationList(requestParams, page) }

    // Load the details of every accommodation in parallel
    val accommodationItems = accommodations?.map { async { accommodationDetail(repository, it) } }?.awaitAll()

    // When a list was loaded, imageUrlsCallback runs twice: first with list-level image paths,
    // then with detail image paths.
    accommodations?.let { accommodationList ->
        imageUrlsCallback(accommodationList.flatMap { it.allImagePathLst })
    }

    // The result is null when no list was loaded, otherwise Unit.
    return accommodationItems?.let { lst ->
        imageUrlsCallback(lst.flatMap { it.data?.allImagePathLst ?: listOf() })

        filesCallback(lst.flatMap {
            it.data?.files?.map { it.fullPath } ?: listOf()
        })
    }
}
