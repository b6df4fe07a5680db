/*
 * Loads the current journey's flight photos once and its flight details page by page, keeping the
 * merged list in LiveData. Posting a page number to _pageLiveData triggers fetchData through the
 * mediator. Each result updates the list and then emits one-shot events for loading, the load-more
 * footer, the empty page and messages. resetPage and incrementPage are the only entry points for
 * list loading, while makeExpanded only rewrites the list already held.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.isLastPage
import be.weltedex.service.model.response.flight.FlightDetails
import be.weltedex.service.model.response.flight.FlightEvent
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

import kotlinx.coroutines.launch

class FlightViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {

    /**
     * Unset until resetPage or incrementPage runs. pageValue reads it as 0, so an incrementPage on
     * a fresh instance asks for page 1.
     */
    private val _pageLiveData = MutableLiveData<Int>()
    private val _flightGalleriesLiveData = MutableLiveData<List<String>>()
    /**
     * Holds the merged list and listens to page changes. As a MediatorLiveData, it follows its
     * source only while flightResponse has an active observer.
     */
    private val _flightResponseLiveData = MediatorLiveData<List<FlightDetails>>()
    private val _flightEvent = SingleLiveEvent<Event<FlightEvent>>()

    val flightGalleries: LiveData<List<String>> get() = _flightGalleriesLiveData
    val flightResponse: LiveData<List<FlightDetails>> get() = _flightResponseLiveData
    val flightEvent: LiveData<Event<FlightEvent>> get() = _flightEvent

    private val pageValue: Int get() = _pageLiveData.value ?: 0
    private val flightResponseValue: List<FlightDetails> get() = _flightResponseLiveData.value ?: emptyList()

    init {
        fetchGalleries()
        // Every page change loads that page
        _flightResponseLiveData.addSource(_pageLiveData) { page ->
            fetchData(page)
        }
    }

    private fun fetchGalleries() {
        // With no stored journey, neither galleries nor events are produced.
        getCurrentJourneySelected()?.let { journeyResponse ->
            viewModelScope.launch {
                apiRepository.fetchFlightGalleries(journeyResponse.id) { response ->
                    when (response.status) {
                        RequestStatus.SUCCESS -> {
                            // Each gallery becomes its fullPath, and null data posts an empty
                            // list.
                            _flightGalleriesLiveData.postValue(response.data?.map { it.fullPath }.orEmpty())
                            _flightEvent.value = Event(FlightEvent.IsLoading(false))
                        }
                        RequestStatus.ERROR -> {
                            _flightEvent.value = Event(FlightEvent.IsLoading(false))
                            _flightEvent.value = Event(FlightEvent.ShowMessage(response.requestMessage))
                        }
                        RequestStatus.LOADING -> {
                            _flightEvent.value = Event(FlightEvent.IsLoading(true))
                        }
                    }
                }
            }
        }
    }

    private fun fetchData(page: Int) {
        getCurrentJourneySelected()?.let { journeyResponse ->
            apiRepository.fetchFlight(journeyResponse.traveler?.id, journeyResponse.id, page = page) { response ->
                when (response.status) {
                    RequestStatus.SUCCESS -> {
                        // Page 1 replaces the list; a later page is appended to the items already
                        // shown. Details missing flightDetails are dropped, and each kept one takes
                        // its id and flight number from the wrapping item.
                        val updatedList = (if (page == 1) emptyList() else flightResponseValue).toMutableList().apply {
                            // Null or empty page data adds nothing, so the list stays unchanged on
                            // later pages and ends up empty on page 1.
                            addAll(response.data?.data?.takeIf { it.isNotEmpty() }
                                ?.map { flightDto ->
                                    flightDto.flightDetails?.copy(
                                        id = flightDto.id,
                                        flightNumber = flightDto.flightNumber
                                    )
                                }?.filterNotNull() ?: emptyList())
                        }
                        // Set directly, so flightResponseValue already holds this page when the
                        // next page appends to it.
                        _flightResponseLiveData.value = updatedList
                        // End when the response marks the last page, which stops further
                        // load-more; otherwise Complete.
                        _flightEvent.value = Event(FlightEvent.ShowLoadMoreStatus(
                            if (response.data.isLastPage()) LoadMoreStatus.End else LoadMoreStatus.Complete))
                        _flightEvent.value = Event(FlightEvent.IsLoading(false))
                        // For example, page 3 returning no rows after 20 listed items gives
                        // IsEmptyPage(false).
                        _flightEvent.value = Event(FlightEvent.IsEmptyPage(updatedList.isEmpty()))
                    }
                    RequestStatus.ERROR -> {
                        // The empty page shows only when no earlier page is listed. Paging ends,
                        // so the load-more footer does not stay loading.
                        _flightEvent.value = Event(FlightEvent.ShowLoadMoreStatus(LoadMoreStatus.End))
                        _flightEvent.value = Event(FlightEvent.IsEmptyPage(flightResponseValue.isEmpty()))
                        _flightEvent.value = Event(FlightEvent.IsLoading(false))
                        _flightEvent.value = Event(FlightEvent.ShowMessage(response.requestMessage))
                    }
                    RequestStatus.LOADING -> {
                        // Only the first page shows the loading state; later pages emit
                        // IsLoading(false).
                        _flightEvent.value = Event(FlightEvent.IsLoading(page == 1))
                    }
                }
            }
        }
    }

    fun incrementPage() {
        // Reads the applied value, not a pending post, so two calls made before the main thread
        // applies the first both post the same page.
        _pageLiveData.postValue(pageValue + 1)
    }

    fun resetPage() {
        // Posting 1 while already on page 1 still fires the source, so page 1 is fetched again and
        // replaces the list.
        _pageLiveData.postValue(1)
    }

    fun makeExpanded(position: Int) {
        // A position outside the list toggles nothing but still posts a new copy of the list.
        val updatedList = flightResponseValue.mapIndexed { index, details ->
            if (index == position) details.copy(isExpanded = !details.isExpanded) else details
        }
        _flightResponseLiveData.postValue(updatedList)
    }
}
