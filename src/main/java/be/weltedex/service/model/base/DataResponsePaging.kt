/*
 * Models one page of a portal list and walks through later pages. isLastPage compares the page's
 * item count with its page size, and getLoadMoreStatus turns that into a load-more state. paging
 * calls a page loader from the next page onward and gathers all items into one list.
 */
package be.weltedex.service.model.base

import be.weltedex.service.model.response.advertisement.Advertisement
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One page of a portal list. A list given whole, with no page numbers, is its own last page.
 */
data class DataResponsePaging<R>(
    @SerializedName("data") val data: List<R>?,
    @SerializedName("current_page") val currentPage: Int = 1,
    @SerializedName("per_page") val perPage: Int = Int.MAX_VALUE,
    @SerializedName("total") val total: Int = data?.size ?: 0,
    @SerializedName("ads") val ads: List<Advertisement>? = null,
    @SerializedName("is_exist_ads") val isExistAds: Boolean? = null,
    @SerializedName("total_members") val totalMembers: Int? = null,
    @SerializedName("total_members_checked_in") val totalMembersCheckedIn: Int? = null
)

/**
 * A page is last when its item count is below perPage, counting null data as zero; with perPage
 * 20, 7 items is last and 20 is not. A null page counts as not last.
 */
fun <R> DataResponsePaging<R>?.isLastPage(): Boolean {
    return if (this == null) {
        false
    } else data?.size ?: 0 < perPage
}

/**
 * A null page ends loading here, even though isLastPage reports it as not last.
 */
fun <R> DataResponsePaging<R>?.getLoadMoreStatus(): LoadMoreStatus {
    return if (this == null || isLastPage()) LoadMoreStatus.End else LoadMoreStatus.Complete
}

suspend fun <R> DataResponsePaging<R>.paging(loading: suspend (page: Int) -> DataResponsePaging<R>?): List<R>? {
    return withContext(Dispatchers.IO) {
        val datas: List<R> = this@paging.data ?: return@withContext this@paging.data
        if (datas.isEmpty() || this@paging.isLastPage()) {
            return@withContext datas
        }
        val list = datas.toMutableList()
        var page = this@paging.currentPage
        var loadingRet = withContext(Dispatchers.IO) {
            loading(page + 1)
        }
        // Keep loading following pages until the last page is reached or the page stops advancing
        while (loadingRet != null) {
            list.addAll(loadingRet.data ?: listOf())
            // Stops on a last page, on a page number that did not advance, or once the gathered
            // count reaches that page's total; from page 1 with 20 per page and total 45, page 3
            // brings 5 items and the loop ends with 45.
            if (loadingRet.isLastPage() || page == loadingRet.currentPage || list.size >= loadingRet.total) {
                break
            }
            page = loadingRet.currentPage
            loadingRet = withContext(Dispatchers.IO) {
                loading(page + 1)
            }
        }
        list
    }
}
