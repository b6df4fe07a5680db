/*
 * Loads one place of interest by its id through ApiRepository and reports progress to the view as
 * events. getPlacesOfInterest launches in viewModelScope and passes a callback that receives
 * request states. The callback turns each status into Loading or FetchDataCompleted events on
 * _event, which the view reads through even. The fetched data is also kept in
 * placeOfInterestResponse.
 */
package be.weltedex.ui.home.fragment.placesOfInterest.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import kotlinx.coroutines.launch

class PlacesOfInterestDetailVM(
    private val apiRepository: ApiRepository,
    private val placesOfInterestId: Int?
) : BaseViewModel() {

    private val _event = SingleLiveEvent<Event<PlacesOfInterestDetailEvent>>()

    val even: LiveData<Event<PlacesOfInterestDetailEvent>> get() = _event

    var placeOfInterestResponse: PlacesOfInterestResponse? = null
        private set

    fun getPlacesOfInterest() {
        viewModelScope.launch { ->

            placesOfInterestId?.let {
                // A null id skips the request entirely, so no Loading or data event is ever
                // emitted.
                apiRepository
                    .getPlacesOfInterestDetail(
                        id = it
                    ) { state ->
                        when (state.status) {
                            RequestStatus.SUCCESS -> {
                                // The response is stored before the events are set, so an observer
                                // reacting to FetchDataCompleted can already read
                                // placeOfInterestResponse.
                                placeOfInterestResponse = state.data
                                _event.value =
                                    Event(PlacesOfInterestDetailEvent.Loading(isLoading = false))
                                _event.value =
                                    Event(
                                        PlacesOfInterestDetailEvent.FetchDataCompleted(
                                            state.data
                                        )
                                    )
                            }

                            // Errors only turn loading off: no data event is sent, and any earlier
                            // response is kept.
                            RequestStatus.ERROR -> {
                                _event.value =
                                    Event(PlacesOfInterestDetailEvent.Loading(isLoading = false))
                            }

                            RequestStatus.LOADING -> {
                                _event.value =
                                    Event(PlacesOfInterestDetailEvent.Loading(isLoading = true))
                            }

                            else -> {
                            }
                        }
                    }
            }
        }
    }
}
