/*
 * A WorkManager coroutine worker takes a workspace id and traveler id from its input data, then on
 * the IO dispatcher fetches journey detail and all detail from the Koin-injected CachingRepository
 * in parallel. Once both return, it marks that journey with status 3 in a list persisted by Hawk,
 * stamped with the journey's last-update time or the current time.
 */
package be.weltedex.service.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import be.weltedex.service.api.CachingRepository
import be.weltedex.service.model.response.journey.JourneyDownloadStatus
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CacheWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params), KoinComponent {

    private var workSpaceId: Int = -1
    private var travelerId: Int = -1
    private val repository: CachingRepository by inject()

    init {
        workSpaceId = inputData.getInt(WORK_SPACE_ID, -1)
        travelerId = inputData.getInt(TRAVELER_ID, -1)
    }

    override suspend fun doWork(): Result {
        // A missing workspace id fails without fetching; a missing traveler id still passes on as
        // -1.
        if (workSpaceId == -1) return Result.failure()

        return withContext(Dispatchers.IO) {
            val journeyResponse = async { repository.getMyJourneyDetailFlow(workSpaceId, true) }
            val exAll = async { repository.getAllDetail(workSpaceId, travelerId) }
            // Both results are awaited before the status write, so an exception from either call
            // skips it and propagates out of doWork.
            exAll.await()
            val res = journeyResponse.await()
            updateJourneyOfflineStatus(
                workSpaceId,
                res.data?.lastUpdatedAt?.time ?: System.currentTimeMillis()
            )
            return@withContext Result.success()
        }
    }

    /**
     * Replaces the entry whose excursionsId equals excId, or appends a new one, then writes the
     * whole list back; with ids [5, 7] and excId 7, index 1 is updated.
     */
    internal fun updateJourneyOfflineStatus(excId: Int, lastUpdateAt: Long) {
        val status: MutableList<JourneyDownloadStatus> = Hawk.get("Journey.status", mutableListOf())
        val journeyStatus = status.firstOrNull { it.excursionsId == excId } ?: JourneyDownloadStatus(excId)
        journeyStatus.lastUpdateTime = lastUpdateAt
        journeyStatus.status = 3
        val excursionLocation = status.indexOfFirst { it.excursionsId == excId }
        if (excursionLocation != -1) status[excursionLocation] = journeyStatus
        else status.add(journeyStatus)
        Hawk.put("Journey.status", status)
    }

    companion object {
        const val WORK_SPACE_ID = "WorkManager.WorkSpaceId"
        const val TRAVELER_ID = "WorkManager.TravelerID"
    }
}
