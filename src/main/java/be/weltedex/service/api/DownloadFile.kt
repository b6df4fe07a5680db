package be.weltedex.service.api

import com.blankj.utilcode.util.PathUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

fun CachingRepository.downloadFile(
    url: String?,
    parentFolderPath: String?,
    folderName: String?
) = flow {
    // A null url ends the flow without emitting; the file name is the text after the last slash.
    val fileName = (url ?: return@flow).split("/").lastOrNull() ?: return@flow
    if (url.isEmpty()) return@flow
    run {
        val client = OkHttpClient()

        val request: Request = Request.Builder()
            .url(url)
            .build()

        // execute blocks until the response arrives, which is why this runs on Dispatchers.IO.
        // use closes the response, and with it the connection, once the body is saved.
        client.newCall(request).execute().use {
            if (it.isSuccessful) {
                // A missing body emits null, just like an unsuccessful response.
                emit(
                    it.body?.byteStream()?.let { bodyStream ->
                        val downloadPath = parentFolderPath ?: PathUtils.getInternalAppCachePath()
                        bodyStream.saveToFile(
                            downloadPath,
                            folderName ?: "offline_file",
                            fileName
                        )
                    }
                )
            } else emit(null)
        }
    }
}.flowOn(Dispatchers.IO)
