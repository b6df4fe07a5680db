/*
 * Sealed set of flight view events: a loading toggle, an optional message, an empty-page flag that
 * defaults to false, and an adapter load-more status.
 */
package be.weltedex.service.model.response.flight

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

sealed class FlightEvent {

    data class IsLoading(val isLoading: Boolean) : FlightEvent()

    data class ShowMessage(val message: String?) : FlightEvent()

    data class IsEmptyPage(val isEmpty: Boolean = false) : FlightEvent()

    data class ShowLoadMoreStatus(val status: LoadMoreStatus) : FlightEvent()
}
