/*
 * Requests a paged list or one item from either the ship or the accommodation endpoints, chosen by
 * the constructor's type, and posts each result to LiveData for the screen. On success, list
 * results also report whether the response carries ads.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.service.model.state.RequestStatus

class AccommodationViewModel(
    private val type: String? = null,
    private val apiRepository: ApiRepository
) : BaseViewModel() {

    /**
     * Receives every list result from either endpoint, including loading and error states.
     */
    val mAccommodationResponse =
        MutableLiveData<Resource<DataResponsePaging<AccommodationResponse>>>()
    val mAccommodationDetailResponse =
        MutableLiveData<Resource<AccommodationResponse>>()

    /**
     * Set only from successful list results, and set to null when the success carries no data.
     */
    val mExistAdvertisement = MutableLiveData<Boolean>()

    fun getListDestinations(excursionId: Int) {
        // Any type other than "ship" or "accommodation", including the default null, requests
        // nothing and leaves both LiveData fields unchanged.
        when (type) {
            "ship" -> {
                apiRepository.getShips(
                    excursionId,
                    true
                ) {
                    mAccommodationResponse.postValue(it)

                    if (it.status == RequestStatus.SUCCESS) {
                        mExistAdvertisement.postValue(it.data?.isExistAds)
                    }
                }
            }
            "accommodation" -> {
                apiRepository.getAccommodation(
                    excursionId,
                    true
                ) {
                    mAccommodationResponse.postValue(it)

                    if (it.status == RequestStatus.SUCCESS) {
                        mExistAdvertisement.postValue(it.data?.isExistAds)
                    }
                }

            }
        }
    }

    fun getDestinationDetail(id: Int) {
        // Uses the same routing as the list call, and the result goes to
        // mAccommodationDetailResponse whatever its status.
        when (type) {
            "ship" -> {
                apiRepository.getShipDetail(
                    id,
                    true
                ) {
                    mAccommodationDetailResponse.postValue(it)
                }
            }
            "accommodation" -> {
                apiRepository.getAccommodationDetail(
                    id,
                    true
                ) {
                    mAccommodationDetailResponse.postValue(it)
                }

            }
        }
    }

    /**
     * False for "ship" and for a null type.
     */
    fun isTypeAccommodation(): Boolean = type == "accommodation"
}
