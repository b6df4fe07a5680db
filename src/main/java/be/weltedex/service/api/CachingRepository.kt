package be.weltedex.service.api

import android.content.Context
import be.weltedex.service.localData.dao.JourneyDAO
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * Every wrapper below switches to Dispatchers.IO before delegating, so the matching Work call
 * never runs on the caller's thread.
 */
class CachingRepository(apiService: ApiService, context: Context, journeyDAO: JourneyDAO) :
    ApiRepository(apiService, context, journeyDAO) {

    /**
     * perform request to get all the detail for a specified workspace
     * @param workspaceId the identifier
     */
    suspend fun getAllDetail(
        workspaceId: Int,
        travelerId: Int?
    ) {
        // A linked map keeps insertion order, so the parameters go out in this order, with the
        // workspace id sent as a string under "excursion".
        val requestParams = linkedMapOf<String, Any>()
        requestParams["excursion"] = workspaceId.toString()
        requestParams["ads"] = "true"
        withContext(Dispatchers.IO) {
            getAllDetail(this, workspaceId, requestParams, travelerId)
        }
    }

    /**
     * perform request to get all excursions in an organisation for a specified traveler
     * @param travelerId the identifier of the traveler
     */
    internal suspend fun cacheFlights(
        workspaceId: Int,
        travelerId: Int?,
        requestParams: LinkedHashMap<String, Any>,
        imageUrlsCallback: (List<String>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            cacheFlightsBlock(LinkedHashMap(requestParams), travelerId, workspaceId) { imageUrlsCallback(it.filterNotNull()) }
        }
    }

    internal suspend fun cacheShips(
        requestParams: LinkedHashMap<String, Any>,
        imageUrlsCallback: (List<String>) -> Unit,
        filesCallback: (List<String>) -> Unit

    ) {
        withContext(Dispatchers.IO) {
            cacheShipsAndNotify(this, HashMap(requestParams), { imageUrlsCallback(it.toList()) }, { filesCallback(it.toList()) })
        }
    }



    internal suspend fun cacheOrganisation(
        requestParams: LinkedHashMap<String, Any>,
        imageUrlsCallback: (List<String>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            with(CacheOrganisationBlock(this@CachingRepository, requestParams) { imageUrlsCallback(it.filterNotNull()) }) { load() }
        }
    }

    internal suspend fun cacheTravel(
        requestParams: LinkedHashMap<String, Any>,
        filesCallback: (List<String>) -> Unit
    ) {

        withContext(Dispatchers.IO) {
            cacheTravelFiles(this@CachingRepository, requestParams, filesCallback)
        }
    }

    /**
     * cache schemes.
     */
    internal suspend fun cacheSchemes(
        requestParams: LinkedHashMap<String, Any>,
        filesCallback: (List<String>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            cacheSchemes(this@CachingRepository, requestParams, filesCallback)
        }
    }

    /**
     * cache places of interest.
     * @param  requestParams
     * @param  imageUrlsCallback
     * @param  filesCallback
     */
    internal suspend fun cachePlacesOfInterest(
        requestParams: LinkedHashMap<String, Any>,
        imageUrlsCallback: (List<String>) -> Unit,
        filesCallback: (List<String>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            cachePlacesOfInterest(this@CachingRepository, requestParams, imageUrlsCallback, filesCallback)
        }
    }

    internal suspend fun cacheMembers(
        requestParams: LinkedHashMap<String, Any>,
        imageUrlsCallback: (List<String>) -> Unit
    ) {
        // traveler detail members
        withContext(Dispatchers.IO) {
            cacheMembersBlock(LinkedHashMap(requestParams)) { imageUrlsCallback(it.filterNotNull()) }
        }
    }


    internal suspend fun cachingAccommodation(
        requestParams: LinkedHashMap<String, Any>,
        imageUrlsCallback: (List<String>) -> Unit,
        filesCallback: (List<String>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            loadAccommodations(this@CachingRepository, requestParams, imageUrlsCallback, filesCallback)
        }
    }


    /**
     * download an image which is stored on the server
     * given its url value
     *
     * @param url an image url
     * must be not null or empty
     */
    suspend fun downloadImage(url: String) {
        withContext(Dispatchers.IO) {
            // An empty url is skipped without starting a request.
            if (url.isEmpty())
                return@withContext

            // Images are saved under the external Downloads path, in the "APP-IT" folder.
            val downloadPath = PathUtils.getExternalDownloadsPath()
            // The flow is cold, so nothing is downloaded until collect() runs, even with no
            // collector body.
            downloadFile(url, downloadPath, "APP-IT").collect()
        }
    }

    /**
     * saving a file to the disk
     * @param stream stream of data
     * @param parentFolderPath where needs to be the data saved
     * @param folderName the folder containing this file
     * @param fileName file name
     */
    internal fun InputStream.saveToFile(
        parentFolderPath: String?,
        folderName: String?,
        fileName: String
    ) {
        // use closes the stream once the copy ends, including when it throws.
        use { stream: InputStream ->
            try {
                // With no parent path given, the file goes under the app's internal cache
                // directory.
                val directory = File(
                    parentFolderPath ?: PathUtils.getInternalAppCachePath(),
                    folderName
                )
                val file = File(directory, fileName)
                // Deletes any file already at this path and creates an empty one, so a repeated
                // download replaces the old copy instead of appending to it.
                FileUtils.createFileByDeleteOldFile(file)
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8 * 1024) // or other buffer size
                    var read: Int
                    // read returns -1 only at end of stream, and just the bytes read are written,
                    // since the last chunk is usually shorter than the 8 KiB buffer.
                    while (stream.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                }
            } catch (e: IOException) {
                // The failure is only logged, not rethrown, so the caller gets no sign that the
                // file is missing or only partly written.
                LogUtils.e(
                    "couldn't save this file to internal storage", e
                )
            } finally {
                stream.close()
            }
        }
    }
}
