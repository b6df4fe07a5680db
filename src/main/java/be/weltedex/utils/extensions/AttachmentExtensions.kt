/*
 * Opens an attachment through an intent, choosing between an in-app web view, a cached copy in the
 * app cache's offline_file folder, or the remote URL. The choice depends on connectivity and on
 * whether the file was cached. ifFileDownloaded and the offline branch find the cached file the
 * same way, by the last "/" segment of fullPath. isNavigationMenu checks whether a URL string
 * points at a portal menu page.
 */
package be.weltedex.utils.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider
import androidx.core.net.toUri

import be.weltedex.R
import be.weltedex.service.model.response.Attachment
import be.weltedex.ui.home.activity.BaseWebActivity
import be.weltedex.utils.isAppMenu

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils

import java.io.File
import java.util.Locale

fun Attachment.openFileViaIntent(androidContext: Context) {
    // If offline with no cached copy, http(s) URLs open in the web view; other paths fall through
    // and stop later at the file existence check.
    if (!NetworkUtils.isConnected() && !ifFileDownloaded()) {
        if (fullPath.lowercase(Locale.getDefault()).startsWith("http://") || fullPath.lowercase(Locale.getDefault())
                .startsWith("https://")
        ) {
            androidContext.startActivity(Intent(androidContext, BaseWebActivity::class.java).apply {
                putExtra("webview_url", fullPath)
            })
            return
        }
    }

    // YouTube watch links always open in the web view, whatever the connectivity.
    if(fullPath.lowercase(Locale.getDefault()).contains("www.youtube.com/watch")) {
        androidContext.startActivity(Intent(androidContext, BaseWebActivity::class.java).apply {
            putExtra("webview_url", fullPath)
        })
        return
    }

    val intent = Intent(Intent.ACTION_VIEW)

    if (!NetworkUtils.isConnected()) {
        // For example, ".../docs/plan.pdf" looks for offline_file/plan.pdf; if it is missing, the
        // method returns silently without opening anything.
        val originalFileName = fullPath.split("/").lastOrNull() ?: return
        val appDir = File(PathUtils.getInternalAppCachePath(), "offline_file")
        val fileName = File(appDir, originalFileName)
        if (!FileUtils.isFileExists(fileName)) return
        // A content URI with a read grant lets the chosen viewer app open a file in this app's
        // private cache.
        intent.data = FileProvider.getUriForFile(
            androidContext, "be.weltedex.thema_travel.provider", fileName
        )
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    } else {
        // When online, fullPath is used directly even if a cached copy exists.
        intent.data = Uri.parse(fullPath)
    }
    androidContext.startActivity(
        Intent.createChooser(
            intent,
            androidContext.getString(R.string.journey_destination_open_file_thrown_intent)
        )
    )
}

fun Attachment.ifFileDownloaded(): Boolean {
    val fileNameUrl = fullPath.split("/").lastOrNull() ?: return false
    val appDir = File(PathUtils.getInternalAppCachePath(), "offline_file")
    return FileUtils.isFileExists(File(appDir, fileNameUrl))
}

fun String.isNavigationMenu(): Boolean {
    val uri = this.toUri()
    val uriPortal = "https://portal.travel-portal.example/".toUri()
    // Only the hosts are compared, so the scheme and path of the input do not matter here.
    val validDomain = uri.host == uriPortal.host
    if (!validDomain) return false
    // For a path such as /bookings/1, only "bookings" is checked against the app menus.
    val menuPath = uri.pathSegments?.firstOrNull() ?: return false
    return menuPath.isAppMenu()
}
