/*
 * Talks to the portal about push notifications for journeys stored on this device. It registers
 * the device id and push token for one journey, and it fetches one page of notifications for every
 * traveller id found in the local journey table.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.getTravelerId
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.notification.NotificationResponse
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Registers this device's push token with the portal for the journey.
 */
class NotificationViewModel(
    private val apiRepository: ApiRepository,
    private val journeyDao: JourneyDAO
) : BaseViewModel() {
    fun updateNewFirebaseToken(journey: JourneyResponse) {
        // launchIn collects the flow in viewModelScope, so the request stops when the view model
        // is cleared, and its result is dropped.
        apiRepository.updateFirebaseToken(getUUID(), getFireBaseToken(), journey.id, journey.getTravelerId())
            .launchIn(viewModelScope)
    }

    val mNotificationResponse = MutableLiveData<Resource<DataResponsePaging<NotificationResponse>>>()

    /**
     * The notifications sent to this traveller in any of the journeys on the device.
     */
    fun getMyNotification(page: Int) {
        viewModelScope.launch {
            // Journeys without a traveller id are skipped. Three stored journeys, one with no
            // traveller id, give two ids.
            val travellerIds = journeyDao.getAllJourneys().mapNotNull { it.getTravelerId() }.toIntArray()
            // Posts each Resource for the requested page.
            apiRepository.getMyNotification(page = page, travellerIds = travellerIds) { mNotificationResponse.postValue(it) }
        }
    }
}
