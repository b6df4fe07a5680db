/*
 * Loads the map locations of the currently selected journey when the view model is built and
 * exposes them as LiveData, starting from an empty list. The load collects a repository flow in
 * viewModelScope; only SUCCESS results with non-null data replace the list, and every other state
 * is dropped. When no journey is selected, a one-shot message event with the unknown-error text is
 * sent instead. Marker lookups search whichever list is current at call time.
 */
package be.weltedex.ui.home.fragment.placesOfInterest

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.R
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.GlobalMapsResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PlaceOfInterestMapVM(
    private val context: Context,
    private val repository: ApiRepository
) : BaseViewModel() {

    private val _singleLiveEvent = SingleLiveEvent<Event<PlaceOfInterestMapEvent>>()
    fun getSingleEvent(): LiveData<Event<PlaceOfInterestMapEvent>> = _singleLiveEvent

    private val _locationOnJourney = MutableLiveData<List<GlobalMapsResponse>>(emptyList())
    fun getLocationOnJourney() : LiveData<List<GlobalMapsResponse>> = _locationOnJourney

    init {
        loadAllLocationInJourney()
    }

    private fun loadAllLocationInJourney() {
        getCurrentJourneySelected()?.let {
            repository.getGlobalMaps(it.id, it.workspaceId)
                .onEach { resource ->
                    when (resource.status) {
                        RequestStatus.SUCCESS -> {

                            resource.data?.data?.let { locations ->
                                _locationOnJourney.postValue(locations)
                            }

                        }

                        else -> {
                            // Other states are ignored
                        }
                    }
                }.launchIn(viewModelScope)
        } ?: run {
            // Reached only when no journey is selected, so no request is made and the location
            // list stays empty.
            _singleLiveEvent.value = Event(PlaceOfInterestMapEvent.ShowMessage(context.getString(R.string.unknown_error)))
        }
    }
    fun findSelectedLocationById(markerId: String): GlobalMapsResponse? {
        // Matches by the location id turned into text, e.g. id 42 matches marker "42"; returns
        // null when nothing matches, including before any data arrives.
        return getLocationOnJourney().value?.find { it.id.toString() == markerId }
    }

}
