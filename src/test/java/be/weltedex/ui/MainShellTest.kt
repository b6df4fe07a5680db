/*
 * Checks the main shell of MainActivity for a traveller of the sample journey, signed in through
 * signInToSample. It covers the journeys list and home tiles, the drawer menu, adding a journey by
 * code and picking the default journey. It also covers starting from an invitation link or a chat
 * push. Some steps reach ApiRepository and JourneyDAO through Koin's GlobalContext to set up or
 * read stored state. Tests that change that state first build a fresh MainActivity, so it starts
 * from the new state.
 */
package be.weltedex.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.activity.MainActivity
import androidx.core.view.children
import kotlinx.coroutines.flow.first
import be.weltedex.TestPortal
import be.weltedex.utils.extensions.getUUID
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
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
    /**
     * Set by signInToSample and replaced where a test needs a fresh activity.
     */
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
        val tiles = main.findViewById<RecyclerView>(R.id.journeyHome_rv)!!
        // The wait ends only when more than one tile is seen, so the check below never passes on a
        // single tile.
        waitUntil("several tiles on screen") { tiles.children.count { it.isSeen() } > 1 }
        // single() fails if a seen tile holds no text or more than one, and each text must not be
        // blank.
        assertTrue(tiles.children.filter { it.isSeen() }.all { it.texts().single().isNotBlank() })
        assertTrue(tiles.texts().containsAll(listOf("Flights", "Map")))
        tiles.tapRowWith("Scheme")
        // Tapping the Scheme tile must open that feature, whose "Arrival" text is awaited.
        shows("Arrival")
    }

    @Test
    fun theDrawerListsTheJourneyMenuAndAnEntryOpensItsScreen() {
        // Selecting the profile item is what this test expects to open the drawer at the END edge.
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.main_bottomBar)!!.selectedItemId = R.id.menu_main_profile
        // The drawer slides in as frames are drawn.
        val drawerLayout = main.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawerLayout)!!
        // The bitmap matches the decor view's size; createBitmap throws if either side is zero, so
        // the window must be laid out by now.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, android.graphics.Bitmap.Config.ARGB_8888))
        waitUntil("the drawer open") { main.window.decorView.draw(frame); drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.END) }
        val drawer = main.findViewById<RecyclerView>(R.id.main_rv_drawerMenuItem)!!
        // Tapping the drawer entry must open the places screen, with its "Spas" entry.
        drawer.tapRowWith("Places of interest")
        shows("Spas")
    }

    @Test
    fun addNewRedeemsAnotherCodeIntoMyJourneys() {
        main.findViewById<View>(R.id.main_tv_addNew)!!.performClick()
        waitUntil("the add dialog") { shownDialogTexts().isNotEmpty() }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The dialog's code field is filled with an invitation code and accepted.
        dialog.findViewById<android.widget.EditText>(R.id.confirmLogout_edt_code)!!.setText("WELCOME")
        dialog.findViewById<View>(R.id.confirmAddJourney_tv_accept)!!.performClick()
        shows("Welcome")
    }

    @Test
    fun theJourneySettingsPickTheDefaultJourneyAndCancelKeepsIt() {
        // Redeems a second journey before the activity is built, so the list holds both Welcome
        // and Iceland. The call blocks until its first settled state, which is not inspected.
        runBlocking { GlobalContext.get().get<ApiRepository>().redeemCode("WELCOME", "Tom", "tom@example.com").first { it.status != RequestStatus.LOADING } }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val journeys = main.findViewById<RecyclerView>(R.id.myJourney_rv)!!
        // Reads the stored current journey's code, or null when none is stored.
        fun default() = runBlocking { GlobalContext.get().get<JourneyDAO>().getCurrentJourney()?.code }
        // Opens the settings dialog, chooses "select default", taps a journey and ends with done
        // or cancel. It then waits until the normal journeys toolbar is back.
        fun pick(name: String, end: Int) {
            waitUntil("the settings button") { main.findViewById<View>(R.id.main_img_setting)!!.isSeen() }
            main.findViewById<View>(R.id.main_img_setting)!!.performClick()
            dialogView<View>(R.id.journeySetting_tv_selectDefault).performClick()
            waitUntil("the select toolbar") { main.findViewById<View>(R.id.main_toolBar_done)!!.isSeen() }
            journeys.tapRowWith(name)
            main.findViewById<View>(end)!!.performClick()
            waitUntil("the journeys toolbar") { main.findViewById<View>(R.id.main_tv_addNew)!!.isSeen() }
        }
        pick("Welcome", R.id.main_toolBar_done)
        waitUntil("the default stored") { default() == "WELCOME" }
        // Cancelling after tapping Iceland must leave WELCOME as the default.
        pick("Iceland", R.id.main_toolBar_cancel)
        waitUntil { true }
        assertEquals("WELCOME", default())
    }

    @Test
    fun anInvitationLinkOpensTheAddDialogWithItsCode() {
        // The link carries the code and screen=redeem, which must open the add dialog already
        // filled with that code.
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("weltedex://open?code=WELCOME&screen=redeem"))
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        waitUntil("the add dialog with the code") {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<android.widget.EditText>(R.id.confirmLogout_edt_code)?.text?.toString() == "WELCOME"
        }
    }

    @Test
    fun aChatPushThatStartsTheAppOpensItsConversation() {
        // Pushes come to those who joined the chat.
        val seed = TestPortal.sampleSeed()
        // The chat user's key is "device:" joined to this device's UUID, tying the new chat user
        // to the app's own device.
        seed["journeys"].asJsonArray[0].asJsonObject["chat_users"].asJsonArray.add(JsonParser.parseString(
            """{"id": 132, "key": "device:${getUUID()}", "name": "Tom", "traveler_id": 71}"""))
        TestPortal.portal.load(seed)
        // The stored ICELAND journey, read from the DAO, is passed as the push's "excursion"
        // extra.
        val journey = runBlocking { GlobalContext.get().get<JourneyDAO>().getExistJourneyByCode("ICELAND") }
        val push = android.content.Intent("message").putExtra("firebase.navigation", "navigation.chat.message")
            .putExtra("conversation_id", 141).putExtra("excursion", journey)
        // Starting from the push must open conversation 141 and show its message.
        Robolectric.buildActivity(MainActivity::class.java, push).setup().get().shows("Hi all, see you at the airport!")
    }
}
