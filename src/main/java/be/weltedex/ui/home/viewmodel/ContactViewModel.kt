/*
 * Fetches a journey's contacts through the repository and exposes each result as live data for the
 * screen to observe.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse

/**
 * The contacts of a journey.
 */
class ContactViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {
    val response = MutableLiveData<Resource<DataResponsePaging<UserResponse>>>()

    fun load(excursionId: Int) {
        // postValue lets the repository call back on any thread. Observers get each Resource it
        // reports for this excursion.
        apiRepository.getContacts(excursionId, true) { response.postValue(it) }
    }
}
