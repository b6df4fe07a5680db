/*
 * Loads one destination's detail through the repository and hands the outcome to the UI in two
 * ways: the response is kept in a LiveData as state and is also sent as wrapped events. The
 * request starts only when getDestinationDetail is called. Each LOADING, SUCCESS or ERROR status
 * the repository reports becomes a Loading event, a FetchDataCompleted event, or both, and only
 * SUCCESS stores data.
 */
package be.weltedex.ui.home.fragment.destination.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import kotlinx.coroutines.launch

class DestinationsDetailVM(
    private val apiRepository: ApiRepository,
    private val destinationId: Int?
) : BaseViewModel() {
    private val _event: SingleLiveEvent<Event<DestinationsDetailEvent>> = SingleLiveEvent()
    val event: LiveData<Event<DestinationsDetailEvent>> = _event

    //detail data
    private val _destinationDetail: MutableLiveData<DestinationResponse?> = MutableLiveData()
    /**
     * Reads the current stored value, which stays null until a SUCCESS arrives and also after one
     * whose data is null.
     */
    val destinationDetail: DestinationResponse?
        get() = _destinationDetail.value
    val destinationLiveData: LiveData<DestinationResponse?> = _destinationDetail

    fun getDestinationDetail() {
        destinationId?.let {
            // A null id or -1 starts no request and sends no Loading event; for example, an id of
            // 5 launches the call while -1 does nothing.
            if (it != -1) {
                viewModelScope.launch {
                    apiRepository.getDestinationDetail(it) { resource ->
                        when (resource.status) {
                            RequestStatus.SUCCESS -> {
                                //enable UI
                                _destinationDetail.value = resource.data
                                // Data is stored before the events are sent, so an observer
                                // reacting to FetchDataCompleted can already read
                                // destinationDetail.
                                _event.value = Event(DestinationsDetailEvent.Loading(false))
                                _event.value =
                                    Event(DestinationsDetailEvent.FetchDataCompleted(resource.data))
                            }

                            RequestStatus.ERROR -> {
                                _event.value = Event(DestinationsDetailEvent.Loading(false))
                            }

                            RequestStatus.LOADING -> {
                                _event.value = Event(DestinationsDetailEvent.Loading(true))
                            }
                        }
                    }
                }
            }
        }
    }
}
