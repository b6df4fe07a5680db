package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.utils.extensions.isAgentLogin
import be.weltedex.utils.extensions.makeJourneyAsDefault

import kotlinx.coroutines.launch

/**
 * The journeys of the user, and adding one by its code.
 */
class JourneyViewModel(private val apiRepository: ApiRepository, private val journeyDao: JourneyDAO) : BaseViewModel() {
    private val _journeys = MutableLiveData<List<JourneyResponse>>()
    val journeys: LiveData<List<JourneyResponse>> get() = _journeys

    val redeemResponse = MutableLiveData<Resource<JourneyResponse>>()

    /**
     * A traveller's journeys are the ones redeemed on this device; an agent's come from the portal.
     */
    fun loadJourneys() {
        if (isAgentLogin()) apiRepository.getMyJourney { it.data?.data?.let { journeys -> _journeys.postValue(journeys) } }
        else viewModelScope.launch { _journeys.value = journeyDao.getAllJourneys() }
    }

    fun makeDefault(journey: JourneyResponse) = journeyDao.makeJourneyAsDefault(journey)

    /**
     * The redeemed journey is stored by the repository; the list is read again after it.
     */
    fun redeem(code: String, name: String, email: String) {
        viewModelScope.launch {
            apiRepository.redeemCode(code, name, email).collect {
                redeemResponse.value = it
            }
            loadJourneys()
        }
    }
}
