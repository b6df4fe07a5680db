package be.weltedex.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.TestPortal
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.activity.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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
        TestPortal.loadSample()
        runBlocking {
            GlobalContext.get().get<ApiRepository>().redeemCode("ICELAND", "Tom", "tom@example.com")
                .first { it.status != RequestStatus.LOADING }
        }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = stopKoin()

    private fun shows(text: String) = waitUntil("\"$text\" on screen, not in ${main.window.decorView.texts()}") { main.window.decorView.texts().any { it.contains(text) } }

    private fun RecyclerView.tapRowWith(text: String) {
        waitUntil("rows") { (adapter?.itemCount ?: 0) > 0 }
        val row = (0 until adapter!!.itemCount).firstNotNullOfOrNull { position ->
            scrollToPosition(position)
            waitUntil { true }
            layoutManager!!.findViewByPosition(position)?.takeIf { it.texts().contains(text) }
        }
        (row ?: throw AssertionError("no row \"$text\"")).performClick()
    }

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
}
