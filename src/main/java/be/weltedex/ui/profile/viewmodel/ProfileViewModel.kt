/*
 * Holds the profile screen's state and actions. Traveller name, email, flags, language and agent
 * status are read lazily from Hawk storage into LiveData on first access. Each setter writes Hawk
 * first and then updates its LiveData, so the stored value and the observed value agree. Network
 * actions post their Resource result into a matching LiveData for the UI to observe, and a
 * successful logout also clears the stored login data.
 */
package be.weltedex.ui.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.api.agentAdminLogout
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.extensions.getUUID
import be.weltedex.utils.extensions.loadAllJourney
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Locale

class ProfileViewModel(
    private val apiRepository: ApiRepository,
    private val journeyDAO: JourneyDAO
) : BaseViewModel() {

    val logoutResponse = MutableLiveData<Resource<Any>>()
    val receiverEmailResponse = MutableLiveData<Resource<Any>>()
    val changePasswordResponse = MutableLiveData<Resource<Any>>()


    val currentLanguage: MutableLiveData<String> by lazy {
        // The stored language code, or the device language when none is stored, becomes a Locale
        // named in its own language; for example "fr" shows as "français".
        MutableLiveData(Locale(Hawk.get("current_language", Locale.getDefault().language)).let { it.getDisplayLanguage(it) })
    }
    val isAgentLogin: MutableLiveData<Boolean> by lazy { MutableLiveData(Hawk.get("is_traveler_agent", false)) }

    /**
     * These reads pass no default, so the value may start as null until a setter stores one.
     */
    val mTravelerName: MutableLiveData<String> by lazy { MutableLiveData(Hawk.get<String>("travel_name")) }
    val mTravelerEmail: MutableLiveData<String> by lazy { MutableLiveData(Hawk.get<String>("travel_email")) }
    val mTravelerReceiverEmail: MutableLiveData<Boolean> by lazy {
        MutableLiveData(Hawk.get<Boolean>("is_traveler_receiver_email"))
    }
    val isUsingEmail: MutableLiveData<Boolean> by lazy { MutableLiveData(Hawk.get<Boolean>("travel.usingEmail")) }

    val travelerName: String? get() = mTravelerName.value
    val travelerEmail: String? get() = mTravelerEmail.value
    fun isAgentLogin(): Boolean = isAgentLogin.value ?: false
    /**
     * A missing stored flag counts as false.
     */
    val isTravelerReceiverEmail: Boolean get() = mTravelerReceiverEmail.value ?: false

    fun logOut() {
        apiRepository.agentAdminLogout()
            .onEach { response ->
                if (response.status == RequestStatus.SUCCESS) clearAppData()
                logoutResponse.postValue(response)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only the agent flag, token and user detail are touched; the traveller name, email and other
     * flags stay stored.
     */
    private fun clearAppData() {
        Hawk.put("is_traveler_agent", false)
        Hawk.delete("user_token")
        Hawk.delete("user_detail")
    }

    fun receiverNotification(deviceId: String, email: String?, name: String?, active: Boolean) {
        apiRepository.receiverEmail(deviceId, email, name, active) { response ->
            receiverEmailResponse.postValue(response)
        }
    }

    fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String) {
        apiRepository.changePassword(currentPassword, newPassword, confirmPassword) { response ->
            changePasswordResponse.postValue(response)
        }
    }

    fun changeTravelerName(name: String?) {
        // A null name is ignored, so the earlier stored name and LiveData value remain.
        if (name != null) {
            Hawk.put("travel_name", name)
            mTravelerName.postValue(name)
        }
    }

    fun changeEmail(email: String?) {
        if (email != null) {
            Hawk.put("travel_email", email)
            mTravelerEmail.postValue(email)
        }
    }

    fun updateTravelerReceiverEmailState(checked: Boolean) {
        Hawk.put("is_traveler_receiver_email", checked)
        mTravelerReceiverEmail.postValue(checked)
    }

    fun updateUsingEmailState(checked: Boolean) {
        Hawk.put("travel.usingEmail", checked)
        // Main.immediate sets the value at once when already on the main thread, unlike postValue,
        // which defers the update.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            isUsingEmail.value = checked
        }
        // The portal learns the choice for the traveller of every stored journey.
        apiRepository.usingEmail().launchIn(viewModelScope)
    }

    fun unsubscribeNotification() {
        journeyDAO.loadAllJourney {
            // If the loaded result or its list is null, no request is sent.
            it.data?.data?.forEach {
                unsubscribeNotification(it)
            }
        }


    }

    private fun unsubscribeNotification(journeyResponse: JourneyResponse) {
        // Each journey gets its own coroutine, so the requests run independently, and a journey
        // without a traveller sends a null traveller id.
        viewModelScope.launch {
            apiRepository.unsubscribeNotification(
                getUUID(),
                journeyResponse.id,
                journeyResponse.traveler?.id
            )
        }
    }
}
