/*
 * Fetches a journey's travel information through the repository and publishes each result to live
 * data that TravelInformationFragment hands to its base.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.travel.TravelResponse

/**
 * The travel information of a journey.
 */
class TravelViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {
    val response = MutableLiveData<Resource<DataResponsePaging<TravelResponse>>>()

    fun load(excursionId: Int) {
        // postValue lets the callback run on any thread.
        apiRepository.getTravels(excursionId, true) { response.postValue(it) }
    }
}
