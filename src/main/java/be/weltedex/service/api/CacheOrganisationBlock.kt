/*
 * Warms the cache for organisations by requesting the first page, then every page number the
 * paging helper supplies, and fetching each organisation's detail concurrently. The collected logo
 * URLs go to imageUrlsCallback. If the first page has no data, nothing further runs and the
 * callback is never invoked.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class CacheOrganisationBlock(
    private val repository: CachingRepository,
    private val requestParams: LinkedHashMap<String, Any>,
    private val imageUrlsCallback: (List<String?>) -> Unit
) {

    suspend fun CoroutineScope.load() {
        // The first request is wrapped in safeApiResult, so a failure gives null data rather than
        // an exception.
        val remoteOrganisations = async { repository.safeApiResult { repository.apiService.getOrganisationAsync(requestParams).await() } }.await().data

        // Fetch every page, then load the details of each organisation in parallel
        remoteOrganisations?.paging {
            // Copy the map so each page request gets its own "page" entry and the shared
            // requestParams stays unchanged.
            val newRequestParams = LinkedHashMap(requestParams)
            newRequestParams["page"] = it
            repository.safeApiResult { repository.apiService.getOrganisationAsync(newRequestParams).await() }.data
        }?.map {
            // The detail requests start together in the receiver scope, and awaitAll keeps the
            // list order, so each logo (null when a detail failed) matches its organisation.
            async {
                repository.safeApiResult {
                    repository.apiService.getOrganisationDetailAsync(it.id, true).await()
                }
            }
        }
            ?.awaitAll()
            ?.let { imageUrlsCallback(it.map { res -> res.data?.logo }) }
    }

}
