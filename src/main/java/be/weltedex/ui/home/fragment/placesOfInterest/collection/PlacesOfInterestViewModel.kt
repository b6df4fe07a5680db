/*
 * Fetches the places of interest of the given journey and regroups them by category for display.
 * The init block first links the raw response LiveData to a mediator and then starts the request,
 * so results posted by the repository callback are grouped on SUCCESS. The same callback records
 * whether the response reports advertisements. With a null journey nothing is requested and both
 * lists stay unset.
 */
package be.weltedex.ui.home.fragment.placesOfInterest.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponseWrapper
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class PlacesOfInterestViewModel(
    internal val apiRepository: ApiRepository,
    internal val journeyResponse: JourneyResponse?
) : BaseViewModel() {

    /**
     * Holds every posted result, failures included; only successful ones reach the grouped list.
     */
    internal val _placesOfInterestResponse =
        MutableLiveData<Resource<DataResponsePaging<PlacesOfInterestResponse>>>()
    private val _listPlacesOfInterest = MediatorLiveData<List<PlacesOfInterestResponseWrapper>>()
    fun getPlacesOfInterest(): LiveData<List<PlacesOfInterestResponseWrapper>> = _listPlacesOfInterest

    fun getPlacesOfInterestCollection(): List<PlacesOfInterestResponse>? {
        // Flattens the groups back into one list in group order; null until a successful result
        // with data arrives.
        return _listPlacesOfInterest.value?.flatMap { it.data }
    }

    fun getPlacesOfInterestResponse(): LiveData<Resource<DataResponsePaging<PlacesOfInterestResponse>>> =
        _placesOfInterestResponse

    private val _existAdvertisement = MutableLiveData<Boolean>()
    fun getExistAdvertisement() : LiveData<Boolean> = _existAdvertisement
    fun isShowMapView() = false




    fun getColorScheme(): String {
        // Fallback color used when there is no journey or it has no color.
        return journeyResponse?.color ?: "#FF2029"
    }

    fun getListPlacesOfInterest() {

        viewModelScope.launch {
            journeyResponse?.let {
                apiRepository.getPlacesOfInterest(
                    it.id,
                    true
                ) { result ->
                    _placesOfInterestResponse.postValue(result)
                    // The ads flag changes only on success and may be posted as null when the
                    // response has no data.
                    if(result.status == RequestStatus.SUCCESS) {
                        _existAdvertisement.postValue(result.data?.isExistAds)
                    }
                }
            }
        }
    }

    /**
     * Groups the places by category; places without a category each get their own entry.
     */
    private fun wrapperPlacesOfInterest(places: List<PlacesOfInterestResponse>): List<PlacesOfInterestResponseWrapper> {
        val newPlace: MutableList<PlacesOfInterestResponseWrapper> = mutableListOf()
        places.forEach { element ->
            val existingElement =
                newPlace.firstOrNull { it.category?.id == element.categoryId && it.itemType != 0 }
            if (existingElement == null)
                newPlace.add(
                    PlacesOfInterestResponseWrapper(
                        if (element.categoryId != 0 && element.category != null) 1 else 0,
                        element.category,
                        mutableListOf(element)
                    )
                )
            else
                (existingElement.data as MutableList<PlacesOfInterestResponse>).add(element)
        }
        return newPlace
    }

    init {
        // Registered before the request starts, and the mediator forwards source changes only
        // while it has an active observer.
        _listPlacesOfInterest.addSource(_placesOfInterestResponse) {
            if (it.status == RequestStatus.SUCCESS) {
                val lDat = it.data?.data
                val liste = if (lDat != null) wrapperPlacesOfInterest(lDat) else null
                // A success without data posts null, which clears the grouped list.
                _listPlacesOfInterest.postValue(liste)
            }
        }
        getListPlacesOfInterest()
    }
}
