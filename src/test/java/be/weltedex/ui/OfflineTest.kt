/*
 * Drives the app's real screens under Robolectric against the test portal: the traveller signs in
 * to the sample, marks journey 7 for offline use and waits on the status list the app keeps in
 * Hawk. Then the network is cut and the portal stopped, and the test checks that the stored
 * document still opens and a photo downloaded earlier is still listed. The served document's
 * address reaches the assertions through a captured local, because the seeding helper runs inside
 * the sign-in's load step.
 */
package be.weltedex.ui

import android.net.ConnectivityManager
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.TestPortal
import be.weltedex.service.model.response.journey.JourneyDownloadStatus
import be.weltedex.ui.home.activity.MainActivity
import com.blankj.utilcode.util.PathUtils
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * A traveller makes the sample journey available offline, then opens its files without network or portal.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineTest {
    private lateinit var main: MainActivity

    /**
     * Stops the global Koin context that signInToSample reads the repository from, so the next
     * test's application can start its own.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * The sample, with the document's first file served by the portal (the sample's own files lie
     * elsewhere) and its second on a host that can't be reached.
     */
    private fun sampleWithServedDocument(): String {
        // The sample must be loaded first, so that document 91 exists when its export is asked
        // for.
        TestPortal.loadSample()
        // The POST answers with JSON whose data.full_path is the address the app will later
        // download the first file from.
        val export = URL(TestPortal.portal.url() + "api/v1/documents/91/export").openConnection() as HttpURLConnection
        export.requestMethod = "POST"
        val url = JsonParser.parseString(export.inputStream.reader().readText()).asJsonObject["data"].asJsonObject["full_path"].asString
        val seed = TestPortal.sampleSeed()
        // Finds journey 7, then the file list of its first document; first() throws if the seed
        // has no journey 7.
        val files = seed["journeys"].asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == 7 }["documents"].asJsonArray[0].asJsonObject["files"].asJsonArray
        files[0].asJsonObject.addProperty("full_path", url)
        // A host under the reserved .invalid domain never resolves, so this file's download fails
        // while the first one succeeds.
        files[1].asJsonObject.addProperty("full_path", "https://files.invalid/insurance.pdf")
        // From here on the portal serves the edited seed, which signInToSample then redeems.
        TestPortal.portal.load(seed)
        return url
    }

    @Test
    fun aJourneyMadeAvailableOfflineWithAnUnreachableFileOpensItsOtherFilesAndPhotosWithoutNetwork() {
        lateinit var url: String
        // signInToSample runs the lambda before redeeming the code, so url is set before the
        // activity is built.
        main = signInToSample { url = sampleWithServedDocument() }
        main.findViewById<RecyclerView>(R.id.myJourney_rv)!!.tapRowWith("Iceland in winter")
        // The count defaults to 0 while the list or its adapter is still null, so the wait keeps
        // going instead of failing.
        waitUntil("the journey's home") { (main.findViewById<RecyclerView?>(R.id.journeyHome_rv)?.adapter?.itemCount ?: 0) > 0 }
        main.findViewById<View>(R.id.journeyHome_tv_offline)!!.performClick()
        // The wait is longer than the default because the files download first; it ends on the
        // first entry for journey 7 with status 3.
        waitUntil("the journey stored for offline use", seconds = 60) {
            Hawk.get<List<JourneyDownloadStatus>>("Journey.status", emptyList()).any { it.excursionsId == 7 && it.status == 3 }
        }
        // The label appears even though the second file could not be fetched.
        main.shows("Available offline")
        // Reopened, the home finds its offline copy up to date.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        again.findViewById<RecyclerView>(R.id.myJourney_rv)!!.tapRowWith("Iceland in winter")
        // Re-reads the view on each call, since the reopened home may not have laid it out yet.
        val status = { again.findViewById<android.widget.TextView?>(R.id.journeyHome_tv_offline)?.text?.toString() }
        // Waits until the label moves off its starting text while the home checks its stored copy.
        waitUntil("the home's offline status") { status().let { it != null && it != "Make available offline" } }
        assertEquals("Available offline", status())
        // The copy is named by the address's last path segment, so an address ending in /abc.pdf
        // is stored as offline_file/abc.pdf in the app's cache.
        val stored = File(File(PathUtils.getInternalAppCachePath(), "offline_file"), url.substringAfterLast("/"))
        assertTrue(stored.isFile)

        // A photo downloaded before, then the network goes
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // A one-byte file in the APP-IT downloads folder; the photo page must list it as its only
        // photo.
        File(PathUtils.getExternalDownloadsPath(), "APP-IT").apply { mkdirs() }.resolve("lagoon.jpg").writeBytes(byteArrayOf(1))
        // A null active network makes the app see no connection.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // While the portal is stopped, any request the app makes fails.
        TestPortal.whileStopped {
            main.open("docs")
            main.listWith("Travel conditions").tapRowWith("Travel conditions")
            // The document's files appear in a dialog; tapping this row opens the stored copy.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.listWith("Conditions").tapRowWith("Conditions")
            val opened = main.opened()
            // A content address under the app's provider authority shows that the local file was
            // opened, not the remote address.
            assertTrue(opened, opened.startsWith("content://be.weltedex.thema_travel.provider/"))
            main.open("photo")
            waitUntil("the downloaded photo") { main.findViewById<RecyclerView?>(R.id.photoPagePreviewRcv)?.adapter?.itemCount == 1 }
        }
    }
}
