package be.weltedex.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.ui.home.activity.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The main shell with a traveller of the sample journey ICELAND.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        main = signInToSample()
    }

    @After
    fun tearDown() = stopKoin()

    private fun shows(text: String) = main.shows(text)

    @Test
    fun myJourneysListsTheStoredJourneyAndItsHomeShowsTheTilesThatOpenTheFeatures() {
        main.findViewById<RecyclerView>(R.id.myJourney_rv)!!.tapRowWith("Iceland in winter")
        waitUntil("the home tiles") { main.findViewById<RecyclerView?>(R.id.journeyHome_rv)?.isShown == true }
        main.findViewById<RecyclerView>(R.id.journeyHome_rv)!!.tapRowWith("Scheme")
        shows("Arrival")
    }

    @Test
    fun theDrawerListsTheJourneyMenuAndAnEntryOpensItsScreen() {
        val drawer = main.findViewById<RecyclerView>(R.id.main_rv_drawerMenuItem)!!
        drawer.tapRowWith("Places of interest")
        shows("Spas")
    }

    @Test
    fun addNewRedeemsAnotherCodeIntoMyJourneys() {
        main.findViewById<View>(R.id.main_tv_addNew)!!.performClick()
        waitUntil("the add dialog") { shownDialogTexts().isNotEmpty() }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.confirmLogout_edt_code)!!.setText("WELCOME")
        dialog.findViewById<View>(R.id.confirmAddJourney_tv_accept)!!.performClick()
        shows("Welcome")
    }

    @Test
    fun anInvitationLinkOpensTheAddDialogWithItsCode() {
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("weltedex://open?code=WELCOME&screen=redeem"))
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        waitUntil("the add dialog with the code") {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<android.widget.EditText>(R.id.confirmLogout_edt_code)?.text?.toString() == "WELCOME"
        }
    }

    @Test
    fun aWebLinkOpensInTheAppsWebPage() {
        val page = Robolectric.buildActivity(be.weltedex.ui.home.activity.BaseWebActivity::class.java,
            android.content.Intent().putExtra("webview_url", "https://example.com/airport")).setup().get()
        waitUntil { true }
        org.junit.Assert.assertEquals("https://example.com/airport",
            org.robolectric.Shadows.shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }
}
