/*
 * Follows the contacts flow but for documents: the first response's paged data drives paging
 * through documentsPage, and the full paths of all attachments of the returned documents are
 * flattened into one list for the callback.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.paging
import be.weltedex.service.model.response.document.DocumentResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun CachingRepository.cacheDocuments(
    requestParams: LinkedHashMap<String, Any>,
    filesCallback: (files: List<String?>) -> Unit
) {
    coroutineScope {
        val docsDetailAsync = async { documentsDetail(requestParams) }
        val dataResponsePaging = (docsDetailAsync.await().data as DataResponsePaging<DocumentResponse>?)
            ?: return@coroutineScope

        dataResponsePaging.paging { page ->
                documentsPage(requestParams, page)
        }?.let {
            val files: MutableList<String?> = mutableListOf()

            // A document with null files adds nothing instead of failing.
            it.forEach { document ->
                files.addAll(
                    document.files?.map { attachment ->
                        attachment.fullPath
                    } ?: emptyList()
                )
            }

            filesCallback.invoke(files)
        }
    }
}
