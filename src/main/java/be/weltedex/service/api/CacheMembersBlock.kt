/*
 * Fetches the first page of members, 15 at a time with the caller's filters, then passes paging a
 * fetcher for any page number and sends each member's photo to the callback.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.paging
import be.weltedex.service.model.response.UserResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Helper function to cache all members and collect image URLs.
 */
suspend fun CachingRepository.cacheMembersBlock(
    requestParams: LinkedHashMap<String, Any?>,
    imageUrlsCallback: (List<String?>) -> Unit
) = coroutineScope {
    // Copied so the caller's map gets no limit or page keys.
    val requestWithLimit: LinkedHashMap<String, Any?> = LinkedHashMap(requestParams)
    requestWithLimit["limit"] = 15
    requestWithLimit["page"] = 1

    val membersResponse = async {
        safeApiResult {
            apiService.getMemberAsync(requestWithLimit)
        }
    }.await()

    // No first-page data means no paging and no callback.
    val members = membersResponse.data ?: return@coroutineScope

    // Fetches each requested page with its own copy of the parameters
    members.paging { page: Int ->
        val params: LinkedHashMap<String, Any?> = LinkedHashMap(requestWithLimit)
        // A fresh copy per page leaves requestWithLimit at page 1.
        params["page"] = page
        safeApiResult {
            apiService.getMemberAsync(params)
        }.data
    }?.let { list ->
        imageUrlsCallback(list.map { member: UserResponse -> member.photo })
    }
}
