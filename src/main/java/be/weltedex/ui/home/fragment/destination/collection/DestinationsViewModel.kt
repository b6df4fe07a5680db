/*
 * Fetches a journey's destinations and publishes each result, paged and wrapped in a Resource, for
 * the fragment to observe.
 */
package be.weltedex.ui.home.fragment.destination.collection

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.destination.DestinationResponse

/**
 * The destinations of a journey.
 */
class DestinationsViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {
    val response = MutableLiveData<Resource<DataResponsePaging<DestinationResponse>>>()

    fun load(excursionId: Int) {
        // postValue is used because the repository callback may arrive off the main thread. Only
        // the latest value is kept.
        apiRepository.getDestinations(excursionId, true) { response.postValue(it) }
    }
}
