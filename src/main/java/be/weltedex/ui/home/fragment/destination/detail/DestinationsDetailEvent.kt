/*
 * Signals for the destination detail screen: loading toggled on or off, or a fetch finished with
 * possibly null data.
 */
package be.weltedex.ui.home.fragment.destination.detail

import be.weltedex.service.model.response.destination.DestinationResponse

sealed class DestinationsDetailEvent {
    data class Loading(val loading: Boolean) : DestinationsDetailEvent()
    data class FetchDataCompleted(val data: DestinationResponse?) : DestinationsDetailEvent()
}
