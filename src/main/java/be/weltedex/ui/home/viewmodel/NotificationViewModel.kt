package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.getTravelerId
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID
import kotlinx.coroutines.flow.launchIn

/**
 * Registers this device's push token with the portal for the journey.
 */
class NotificationViewModel(
    private val apiRepository: ApiRepository,
    private val journeyDao: JourneyDAO
) : BaseViewModel() {
    fun updateNewFirebaseToken(journey: JourneyResponse) {
        apiRepository.updateFirebaseToken(getUUID(), getFireBaseToken(), journey.id, journey.getTravelerId())
            .launchIn(viewModelScope)
    }
}
