/*
 * Loads a journey's detail from the API, marks it with an offline download status, and saves it to
 * the journey DAO and to Hawk under "CURRENT_JOURNEY_DETAIL". Per-excursion download states live
 * in a Hawk list under "Journey.status", written by updateJourneyOfflineStatus and read by
 * checkOfflineStatus on each fetch. The journeyDetail LiveData ties these together. A completed
 * download records that detail's server update time, so a later fetch can tell whether the journey
 * changed since then.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyDownloadStatus
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.utils.extensions.updateJourney
import be.weltedex.utils.liveData.SingleLiveEvent
import be.weltedex.widget.customview.OfflineViewStatus
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch

class JourneyHomeViewModel(
    private val apiRepository: ApiRepository,
    private val journeyDAO: JourneyDAO
) : BaseViewModel() {

    val navigation = SingleLiveEvent<Int>()

    // response journey Detail
    val journeyDetailResponse: MutableLiveData<Resource<JourneyResponse>> = MutableLiveData()

    val journeyDetail: MutableLiveData<JourneyResponse> = MutableLiveData()

    /**
     * The raw Resource is posted first so observers see every result, including errors. Only a
     * successful response gets its offline status computed and is then persisted.
     */
    fun getJourneyDetailById(excursionsId: Int) {
        apiRepository.getMyJourneyDetail(excursionsId, ads = true, callback = {
            journeyDetailResponse.postValue(it)

            if (it.status == RequestStatus.SUCCESS) {

                val journey = it.data?.apply {
                    offlineStatus = checkOfflineStatus(
                        id,
                        lastUpdatedAt?.time ?: 0L
                    )
                }


                // The callback's result is posted to journeyDetail, while Hawk stores the journey
                // object as it was received, with its computed status.
                journeyDAO.updateJourney(journey) {
                    journeyDetail.postValue(it)
                    Hawk.put("CURRENT_JOURNEY_DETAIL", journey)
                }
            } else if(it.status == RequestStatus.ERROR){
                when (it.requestCode) {
                    HttpCode.NOT_FOUND -> {
                        // A 404 clears the cached current journey; every other error leaves the
                        // cache as it was.
                        Hawk.put("CURRENT_JOURNEY_DETAIL", null)
                    }
                    else -> {}
                }
            }

        })
    }

    /**
     * Stores status 3 with the loaded detail's update time, so the next fetch of an unchanged
     * journey keeps 3. If no detail is loaded, the current time is stored instead, and the next
     * fetch will most likely return 2.
     */
    fun updateJourneyComplete(excursionsId: Int) {
        viewModelScope.launch {
            // The server's update time, which checkOfflineStatus compares with the next fetch.
            updateJourneyOfflineStatus(
                excursionsId,
                journeyDetail.value?.lastUpdatedAt?.time ?: System.currentTimeMillis(),
                3 // completed download
            )
        }
    }

    /**
     * Stores status 0 with the current time; checkOfflineStatus reports 0 only from the stored
     * status or a missing entry, so this time has no further effect.
     */
    fun updateJourneyFailed(excursionsId: Int) {
        viewModelScope.launch {
            updateJourneyOfflineStatus(
                excursionsId,
                System.currentTimeMillis(),
                0 // no offline data
            )
        }
    }



    /**
     * Stores the download state of a journey in Hawk as a JourneyDownloadStatus,
     * keyed by the excursion id together with its last update time.
     *
     * If the stored list is empty a new list with this state is saved,
     * otherwise the existing item is replaced or a new item is added.
     * The status is then applied to the current journey detail.
     */

    fun updateJourneyOfflineStatus(
        excursionsId: Int,
        lastUpdate: Long = System.currentTimeMillis(),
        @OfflineViewStatus status: Int = 0
    ) {

        val journeyDownloadStatusList =
            Hawk.get(
                "Journey.status",
                mutableListOf<JourneyDownloadStatus>()
            )

        // An existing entry is the same object held in the list, so the apply below changes it in
        // place.
        var journeyDownloadStatus =
            journeyDownloadStatusList.firstOrNull { it.excursionsId == excursionsId }

        if (journeyDownloadStatus == null) journeyDownloadStatus =
            JourneyDownloadStatus(excursionsId)

        journeyDownloadStatus.apply {
            lastUpdateTime = lastUpdate
            this.status = status
        }


        if (journeyDownloadStatusList.isNotEmpty()) {

            journeyDownloadStatusList.indexOfFirst { it.excursionsId == excursionsId }.let {
                if (it != -1) {
                    journeyDownloadStatusList[it] = journeyDownloadStatus
                } else {
                    journeyDownloadStatusList.add(journeyDownloadStatus)
                }
            }

            Hawk.put(
                "Journey.status",
                journeyDownloadStatusList
            )
        } else {
            Hawk.put(
                "Journey.status",
                listOf(journeyDownloadStatus)
            )
        }


        // With no detail loaded, null is posted, passed to the DAO and stored under
        // "CURRENT_JOURNEY_DETAIL".
        val journey = journeyDetail.value?.apply {
            offlineStatus = status
        }
        journeyDetail.postValue(journey)
        journeyDAO.updateJourney(journey)
        Hawk.put("CURRENT_JOURNEY_DETAIL", journey)

    }


    // Returns the stored status when the journey is unchanged, 2 when it was updated since download
    @OfflineViewStatus
    private fun checkOfflineStatus(
        excursionsId: Int,
        lastUpdate: Long
    ): Int {
        // Both the server time and the stored time are epoch milliseconds, so they must match
        // exactly.
        if (lastUpdate == 0L) return 0

        val journeyDownloadStatusList =
            Hawk.get(
                "Journey.status",
                mutableListOf<JourneyDownloadStatus>()
            )

        return journeyDownloadStatusList.firstOrNull {
            it.excursionsId == excursionsId
        }?.let {
            // For example, with a stored entry of time 1000 and status 3, a fetch with time 1000
            // gives 3, and one with time 2000 gives 2. With no entry for the id, the result is 0.
            if (it.lastUpdateTime == lastUpdate) it.status else 2
        } ?: 0
    }


}
