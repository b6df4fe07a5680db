/*
 * Defines the events the place-of-interest detail screen receives: a change of the loading flag,
 * or a fetched response that may be null.
 */
package be.weltedex.ui.home.fragment.placesOfInterest.detail

import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse

sealed class PlacesOfInterestDetailEvent {
    data class Loading(val isLoading: Boolean = false) : PlacesOfInterestDetailEvent()
    data class FetchDataCompleted(val data : PlacesOfInterestResponse? = null) : PlacesOfInterestDetailEvent()
}
