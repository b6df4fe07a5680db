/*
 * Runs as a WorkManager coroutine job that downloads one image through the injected caching
 * repository and then posts a completion notification. The image URL comes from the worker's input
 * data under FILE_URL, and if it is missing the job fails without downloading. The work runs on
 * the IO dispatcher. On Android O and later, the notification channel is created just before each
 * notification is posted.
 */
package be.weltedex.service.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import be.weltedex.R
import be.weltedex.service.api.CachingRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CacheImageWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(
    appContext,
    params
), KoinComponent {

    private val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notificationBuilder: NotificationCompat.Builder by lazy {
        NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
    }

    private val repository: CachingRepository by inject()

    /**
     * Read once when the worker is built, and null when the enqueued request set no FILE_URL.
     */
    private var fileUrl = inputData.getString(FILE_URL)

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            // A null URL skips the let block, so the elvis operator returns failure.
            return@withContext fileUrl?.let { imageUrl ->
                repository.downloadImage(imageUrl)
                showDownloadCompleted()
                Result.success()
            } ?: Result.failure()
        }

    private fun createNotificationChannel() {
        val notificationChannel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_ID,
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            setShowBadge(false)
            enableLights(false)
            enableVibration(false)
            this.lightColor = 0xff0000ff.toInt()
        }

        // Creating a channel whose id already exists does not duplicate it, so calling this before
        // every notification is fine.
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun showDownloadCompleted() {
        val builder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(applicationContext.getString(R.string.download_foto_success))
            .setContentText(applicationContext.getText(R.string.app_name))
        // With a fixed id, each new completion notice replaces the previous one instead of
        // stacking.
        val semiUniqueId = 152
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        notificationManager.notify(semiUniqueId, builder.build())
    }

    companion object {
        const val FILE_URL = "cacheImageWorker.download.url"
        private const val NOTIFICATION_CHANNEL_ID = "NOTIFICATION_CHANNEL_ID"
        /**
         * Passed to the channel as its user-visible name, not used as a notification id.
         */
        private const val NOTIFICATION_ID = "Light_Blue_ID"
    }
}
