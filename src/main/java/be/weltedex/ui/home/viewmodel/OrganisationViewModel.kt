/*
 * Fetches a journey's organisations through the repository and publishes each result to live data
 * that OrganisationsFragment hands to its base.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.organisation.OrganisationResponse

/**
 * The organisations of a journey.
 */
class OrganisationViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {
    val response = MutableLiveData<Resource<DataResponsePaging<OrganisationResponse>>>()

    fun load(excursionId: Int) {
        // postValue lets the callback run on any thread.
        apiRepository.getOrganisations(excursionId, true) { response.postValue(it) }
    }
}
