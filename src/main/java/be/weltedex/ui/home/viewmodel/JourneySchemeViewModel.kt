/*
 * Loads a journey's scheme into private live data, exposed read-only. A successful load also
 * publishes whether that scheme has advertisements, so the screen can show or hide them.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.scheme.SchemeResponse
import be.weltedex.service.model.state.RequestStatus

/**
 * getJourneyScheme must be called before either live data holds a value.
 */
class JourneySchemeViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {

    private val mSchemeResponse = MutableLiveData<Resource<DataResponsePaging<SchemeResponse>>>()

    /**
     * Changes only on a successful load.
     */
    val mExistAdvertisement = MutableLiveData<Boolean>()

    /**
     * Exposed as LiveData so only this view model can post scheme results.
     */
    fun getSchemeResponse(): LiveData<Resource<DataResponsePaging<SchemeResponse>>> = mSchemeResponse

    fun getJourneyScheme(excursionId: Int) {
        apiRepository.getScheme(excursionId, true) {
            mSchemeResponse.postValue(it)
            // Loading and error results change only the scheme data. The advertisement flag keeps
            // its last value.
            if (it.status == RequestStatus.SUCCESS) {
                // A success with null data or a null isExistAds posts null, not false.
                mExistAdvertisement.postValue(it.data?.isExistAds)
            }
        }
    }
}
