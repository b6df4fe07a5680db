/*
 * Loads contacts for the given parameters and, when that response carries paged data, hands paging
 * a function that fetches any page number through contactsPage, then passes the photo of each
 * returned item to the callback.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.paging
import be.weltedex.service.model.response.UserResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun CachingRepository.cacheContacts(
    requestParams: LinkedHashMap<String, Any>,
    imageUrlsCallback: (imageUrls: List<String?>) -> Unit
) {
    coroutineScope {
        val contactsDetail = async { contactsDetail(requestParams) }
        // A null data ends the scope early, so the callback is not invoked.
        val dataResponsePaging = (contactsDetail.await().data as DataResponsePaging<UserResponse>?)
            ?: return@coroutineScope

        dataResponsePaging.paging { page ->
                contactsPage(requestParams, page)
        }?.let {
            val imageUrls: List<String?> = it.map { response ->
                response.photo
            }
            imageUrlsCallback.invoke(imageUrls)
        }
    }
}
