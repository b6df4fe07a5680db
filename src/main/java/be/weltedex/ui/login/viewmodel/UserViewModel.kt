/*
 * Holds the state behind the login screens for two paths: a traveler who gives a name and email
 * and then redeems a journey code, and an agent who signs in with email and password. It also
 * loads cached advertisements and requests password reset links. saveTravelersName stores the
 * traveler details in fields and in Hawk. confirmJourneyCode reads those same fields, so it does
 * nothing until a save with non-blank values has happened. Repository results are posted to
 * LiveData fields for the UI to observe.
 */
package be.weltedex.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.api.agentAdminLogin
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.SingleLiveEvent

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UserViewModel(
        private val apiRepository: ApiRepository,
        private val journeyDAO: JourneyDAO
) : BaseViewModel() {
    private val isLoading = SingleLiveEvent<Boolean>()
    fun isLoading() = isLoading
    val globalAds = MutableLiveData<List<Advertisement>>()
    var journeyCodeResponse = SingleLiveEvent<Resource<Any>>()
    var agentResponse = SingleLiveEvent<Resource<UserResponse>>()
    var travelName: String? = null
    var travelEmail: String? = null
    var isUsed = false
    var forgotPasswordResponse = SingleLiveEvent<Resource<Any>>()

    /**
     * Both name and email must be non-blank; otherwise nothing is stored and earlier values stay.
     * A successful save also sets is_traveler_agent to false, the opposite of handleLogin.
     */
    fun saveTravelersName(name: String?, email: String?, usingEmail: Boolean = false) {
        if (!name.isNullOrBlank() && !email.isNullOrBlank()) {
            isUsed = usingEmail
            travelName = name
            travelEmail = email
            Hawk.put("travel_name", name)
            Hawk.put("travel_email", travelEmail)
            Hawk.put("travel.usingEmail", isUsed)
            Hawk.put("is_traveler_agent", false)
        }
    }

    fun loadAds() {
        // Hawk returns the null default when the key is absent, and globalAds is then left
        // unchanged.
        val ads = Hawk.get<List<Advertisement>>("all_advertisement", null)
        if (ads != null) {
            globalAds.postValue(ads)
        }
    }

    fun agentLogin(email: String, password: String) {
        // Every emission is posted as it arrives, and collection is bound to viewModelScope, so it
        // stops when the ViewModel is cleared.
        apiRepository.agentAdminLogin(email, password).onEach {
            agentResponse.postValue(it)
        }.launchIn(viewModelScope)
    }

    fun confirmJourneyCode(code: String) {
        // Skipped silently when no traveler was saved, so journeyCodeResponse gets no value at
        // all.
        if (!travelName.isNullOrBlank() && !travelEmail.isNullOrBlank()) {
            viewModelScope.launch {
                apiRepository.redeemCode(code, travelName, travelEmail, isUsed).collect {
                    journeyCodeResponse.postValue(it)
                }

            }
        }
    }

    fun sendForgotPasswordLink(email: String) {
        apiRepository.sendForgotPasswordLink(email) {
            forgotPasswordResponse.postValue(it)
        }
    }

    /**
     * Marks agent mode, stores the token, and clears any stored journey detail by writing null
     * under CURRENT_JOURNEY_DETAIL.
     */
    private fun handleLogin(userData: Resource<UserResponse>) {
        Hawk.put("user_detail", userData.data)
        Hawk.put("is_traveler_agent", true)
        Hawk.put("CURRENT_JOURNEY_DETAIL", null)
        Hawk.put("user_token", userData.data?.token)
    }


}
