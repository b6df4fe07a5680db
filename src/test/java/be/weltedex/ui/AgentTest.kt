/*
 * Drives the agent side of the app under Robolectric against the sample portal, and checks results
 * both on screen and in the portal's stored JSON. Before each test, signIn loads the sample data,
 * logs the agent in through ApiRepository, builds MainActivity and taps the ICELAND journey, so
 * every test starts on that journey's home list. Tests that need more data change a copy of the
 * sample seed, load it into the portal, and either log in again or open a screen that fetches it
 * afresh. stopKoin after each test stops the global Koin context that GlobalContext reads, so the
 * next test's setup starts a new one.
 */
package be.weltedex.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.ui.qrcode.scan.QRCodeScannerActivity
import com.google.zxing.client.android.Intents
import org.robolectric.Shadows.shadowOf
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import be.weltedex.R
import be.weltedex.TestPortal
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.api.agentAdminLogin
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.profile.activity.ProfileActivity
import be.weltedex.utils.extensions.isAgentLogin
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The sample agent picks the journey ICELAND from their journeys, then works in it.
 */
@RunWith(RobolectricTestRunner::class)
class AgentTest {
    /**
     * The activity built in signIn. Every helper below looks its views up here, so signIn must
     * have run first.
     */
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        // The sample is loaded before logging in, because the login call goes to the portal and
        // the agent's account is part of that data.
        TestPortal.loadSample()
        logIn()
        // The login completes before the activity is built, so MainActivity starts with the agent
        // already signed in.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.listWith("Iceland in winter").tapRowWith("Iceland in winter")
        // The view is looked up as nullable, so the condition stays false rather than throwing
        // while the journey's home is not yet inflated.
        waitUntil("the journey's home") { main.findViewById<android.view.View?>(R.id.journeyHome_rv)?.isShown == true }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * first { status != LOADING } blocks until the login flow emits its first settled state. That
     * state is returned but never inspected here.
     */
    private fun logIn() = runBlocking {
        GlobalContext.get().get<ApiRepository>().agentAdminLogin("agent@example.com", "secret1").first { it.status != RequestStatus.LOADING }
    }

    /**
     * Setting selectedItemId goes through the same selection path as a tap on the bottom bar item.
     * The wait ends only once the list's create button is displayed.
     */
    private fun openNotifications() {
        main.findViewById<BottomNavigationView>(R.id.main_bottomBar)!!.selectedItemId = R.id.menu_main_notifications
        waitUntil("the create button") { main.findViewById<View?>(R.id.notifications_tv_create)?.isShown == true }
    }

    /**
     * The !! turns a missing view into a NullPointerException that fails the test, instead of a
     * click that does nothing.
     */
    private fun tap(id: Int) = main.findViewById<View>(id)!!.performClick()

    @Test
    fun anAgentWritesANotificationToALabelAndFindsItSent() {
        openNotifications()
        tap(R.id.notifications_tv_create)
        // The form counts as open once its title field is shown.
        waitUntil("the form") { main.findViewById<EditText?>(R.id.createNotificationEdtTitle)?.isShown == true }
        // A message is filled in and the title is left empty on purpose, so the first create below
        // must be refused with the title dialog.
        main.findViewById<EditText>(R.id.createNotificationEdtMessage)!!.setText("Be in the lobby.")
        main.findViewById<CheckBox>(R.id.createNotificationCbSendNow)!!.isChecked = true
        tap(R.id.createNotification_tv_create)
        waitUntil("the refusal") { shownDialogTexts().contains("Please enter a title.") }
        // The refusal dialog is dismissed before the form is used again.
        pressDialogOk()
        tap(R.id.createNotificationLabel)
        // Both rows are ticked in order, which the label field then shows joined as "Everyone,
        // Drivers".
        main.listWith("Drivers").run { tapRowWith("Everyone"); tapRowWith("Drivers") }
        tap(R.id.completeButton)
        waitUntil("the chosen labels") { main.findViewById<TextView?>(R.id.createNotificationLabel)?.text == "Everyone, Drivers" }
        // The picker opens again with the current choice ticked, and done keeps it.
        tap(R.id.createNotificationLabel)
        val labels = main.listWith("Drivers")
        // Reads the checkbox of each of the two rows in order. Both must still be ticked when the
        // picker reopens.
        assertEquals(listOf(true, true), listOf("Everyone", "Drivers").map { labels.rowWith(it).findViewById<CheckBox>(R.id.itemLabel_cb_selected)!!.isChecked })
        tap(R.id.completeButton)
        waitUntil("the labels kept") { main.findViewById<TextView?>(R.id.createNotificationLabel)?.text == "Everyone, Drivers" }
        main.findViewById<EditText>(R.id.createNotificationEdtTitle)!!.setText("Bus leaves at 8")
        tap(R.id.createNotification_tv_create)
        waitUntil("the notification on the portal") {
            // The labels array is matched as its JSON text, so the check passes whatever order or
            // extra fields the portal stores.
            TestPortal.journey(7)["notifications"].asJsonArray.any {
                it.asJsonObject["title"].asString == "Bus leaves at 8" && it.asJsonObject["labels"].toString().let { labels -> "Everyone" in labels && "Drivers" in labels }
            }
        }
        // After saving, the screen is expected to return to the tabbed list.
        waitUntil("the tabs again") { main.findViewById<View?>(R.id.notifications_tabs)?.isShown == true }
        // Tab index 1 is the list this test treats as sent.
        main.findViewById<TabLayout>(R.id.notifications_tabs)!!.run { selectTab(getTabAt(1)) }
        val sent = main.listWith("Bus leaves at 8")
        // Filtering to the two titles keeps their order, so this also asserts that the new
        // notification is listed above the sample's "Welcome".
        assertEquals(listOf("Bus leaves at 8", "Welcome"), sent.texts().filter { it == "Bus leaves at 8" || it == "Welcome" })
    }

    @Test
    fun anAgentEditsAPendingNotification() {
        // Its label, Drivers, comes after fifteen others, on the picker's second page.
        val seed = TestPortal.sampleSeed()
        // The first journey of the seed is changed in place, so the load below carries these
        // edits.
        val journey = seed["journeys"].asJsonArray[0].asJsonObject
        // Builds fifteen labels first, so that the sample's own labels are pushed after them. For
        // example, it = 1 gives id 201 named "Group 1", and it = 15 gives id 215 named "Group 15".
        val labels = com.google.gson.JsonArray()
        (1..15).forEach { labels.add(com.google.gson.JsonParser.parseString("""{"id": ${200 + it}, "label": "Group $it"}""")) }
        // The sample's own labels are appended after the fifteen new ones.
        labels.addAll(journey["labels"].asJsonArray)
        journey.add("labels", labels)
        // The notification at index 1 gets the single label Drivers, which the form must show and
        // keep.
        journey["notifications"].asJsonArray[1].asJsonObject.add("labels", com.google.gson.JsonParser.parseString("""[{"id": 112, "label": "Drivers"}]"""))
        // The portal is reloaded and the agent logs in again. The activity from signIn stays, and
        // opening the list fetches the new data.
        TestPortal.portal.load(seed)
        logIn()
        openNotifications()
        // Tapping the row opens the notification's detail, whose message text is then awaited.
        main.listWith("Northern lights").tapRowWith("Northern lights")
        main.shows("Warm clothes tonight.")
        // The detail's own edit button (the hidden toolbar holds another view with its id)
        val edit = { (main.findViewById<View>(R.id.notificationContainer)!!.parent as View).findViewById<View>(R.id.menu_edit)!! }
        waitUntil("the edit button") { edit().isShown }
        edit().performClick()
        // The title text is compared as a string, so the wait ends only when the form has been
        // filled from the notification.
        waitUntil("the filled form") { main.findViewById<EditText?>(R.id.createNotificationEdtTitle)?.text.toString() == "Northern lights" }
        // A new date, then the label picker left without a change: both stay.
        tap(R.id.createNotification_tv_date)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2099, 11, 24); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        tap(R.id.createNotificationLabel)
        // Waits for the picker's first page, where "Group 1" is listed, before leaving it with
        // done and no change.
        main.listWith("Group 1")
        tap(R.id.completeButton)
        waitUntil("the label kept") { main.findViewById<TextView?>(R.id.createNotificationLabel)?.text == "Drivers" }
        assertEquals("24/12/2099", main.findViewById<TextView>(R.id.createNotification_tv_date)!!.text.toString())
        main.findViewById<EditText>(R.id.createNotificationEdtTitle)!!.setText("Northern lights at 22:00")
        tap(R.id.createNotification_tv_create)
        waitUntil("the edit on the portal") {
            TestPortal.journey(7)["notifications"].asJsonArray.map { it.asJsonObject }.any {
                // The stored start_date_time must begin with the ISO date of the chosen day, and
                // Drivers must still be among its labels.
                it["title"].asString == "Northern lights at 22:00" && it["start_date_time"].asString.startsWith("2099-12-24") && "Drivers" in it["labels"].toString()
            }
        }
        main.shows("Northern lights at 22:00")
    }

    /**
     * Opens the QR code screen and waits for "Bus 2" so the label list has loaded. It then opens
     * "Bus 1" and returns its travellers' list once "Tim Traveller" is shown.
     */
    private fun openBus1(): RecyclerView {
        main.open("qrCode")
        main.listWith("Bus 2")
        main.listWith("Bus 1").tapRowWith("Bus 1")
        return main.listWith("Tim Traveller")
    }

    /**
     * Keeps only the three sample names, in list order, so the added "Traveller n" rows never
     * affect the checks.
     */
    private fun RecyclerView.names() = texts().filter { it in listOf("Tim Traveller", "Olga Olsen", "Bram") }

    /**
     * Reads one traveller's status from the portal's qr_members. first throws
     * NoSuchElementException if the id is absent, which fails the test.
     */
    private fun status(travellerId: Int) = TestPortal.journey(7)["qr_members"].asJsonArray.map { it.asJsonObject }
        .first { it["traveler_id"].asInt == travellerId }["status"].asInt

    @Test
    fun anAgentFindsALabelsTravellersByNameAndByStatus() {
        // Bus 1 holds 19 more travellers, 22 in all: two pages.
        val seed = TestPortal.sampleSeed()
        // The new travellers are appended to the seed's qr_members.
        val members = seed["journeys"].asJsonArray[0].asJsonObject["qr_members"].asJsonArray
        (1..19).forEach { members.add(com.google.gson.JsonParser.parseString("""{"label_id": 121, "traveler_id": ${900 + it}, "name": "Traveller $it", "status": 3}""")) }
        TestPortal.portal.load(seed)
        val travellers = openBus1()
        val search = main.findViewById<EditText>(R.id.edtSearchName)!!
        search.setText("olga")
        // Setting the text alone does not search; the IME search action triggers it. The lowercase
        // "olga" must still match "Olga Olsen".
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("only Olga") { travellers.names() == listOf("Olga Olsen") }
        tap(R.id.btnClear)
        // After clearing, a search with empty text must bring back the unfiltered list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The first page holds at least 15 rows, so the 22 travellers span two pages.
        waitUntil("the first page again") { travellers.adapter!!.itemCount >= 15 }
        // Scrolling down loads the second page, up to the last traveller.
        travellers.rowWith("Traveller 19")
        tap(R.id.tvStatusFilter)
        // The status filter opens a dialog whose option list is picked from by its text.
        dialogView<RecyclerView>(R.id.optionsRcv).tapRowWith("Checked in")
        waitUntil("only Bram, who is checked in") { travellers.names() == listOf("Bram") }
        // After a reset the list still follows the filter: nobody is checked in now.
        tap(R.id.qrCodeReset)
        // Confirms the reset in its dialog. The list that follows must still apply the "Checked
        // in" filter.
        pressDialogOk()
        waitUntil("no one listed as checked in") { travellers.names().isEmpty() }
    }

    @Test
    fun anAgentChecksTravellersInByListAndByScanAndResetsTheLabel() {
        val travellers = openBus1()
        // Only the row views currently laid out are searched, so Tim must be on screen.
        val row = (0 until travellers.childCount).map { travellers.getChildAt(it) }.first { it.texts().contains("Tim Traveller") }
        // The row's end icon opens the status options dialog.
        row.findViewById<View>(R.id.icEnd)!!.performClick()
        dialogView<RecyclerView>(R.id.optionsRcv).tapRowWith("Checked in")
        waitUntil("Tim checked in on the portal") { status(71) == 1 }

        // The scanner's toggle to check out, then a scan as the scanner activity returns it
        tap(R.id.btnScanNow)
        // Takes the intent that the scan button started for a result, and checks that it targets
        // QRCodeScannerActivity.
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(QRCodeScannerActivity::class.java.name, scan.intent.component!!.className)
        // The scanner is built from that same intent, as the system would start it.
        val scanner = Robolectric.buildActivity(QRCodeScannerActivity::class.java, scan.intent).setup().get()
        // The check-out toggle needs a confirmation, pressed next.
        scanner.findViewById<View>(R.id.btnCheckOut)!!.performClick()
        pressDialogOk()
        // Delivers the scan back to main for the intent it sent, carrying "72" as the scanned
        // text. The portal then must show traveller 72 with status 2.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "72"))
        waitUntil("Olga checked out on the portal") { status(72) == 2 }

        tap(R.id.qrCodeReset)
        pressDialogOk()
        // A reset must return both travellers to status 3.
        waitUntil("the label reset on the portal") { status(71) == 3 && status(72) == 3 }
        // The reset list, unfiltered here, must list all three sample names again.
        waitUntil("the reset list") { travellers.names().size == 3 }
    }

    @Test
    fun anAgentSeesTheirProfileChangesThePasswordAndLogsOut() {
        // ProfileActivity is built on its own, with the agent still logged in from signIn.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.shows("Anna Agent")
        profile.shows("agent@example.com")
        // Opens the change-password dialog, fills its three fields in order, and accepts.
        fun changePassword(current: String, new: String, again: String) {
            profile.findViewById<View>(R.id.profile_tv_agentAdminChangePassword)!!.performClick()
            dialogView<EditText>(R.id.nameOrEmail_edt_currentPassWord).setText(current)
            dialogView<EditText>(R.id.nameOrEmail_edt_newPassword).setText(new)
            dialogView<EditText>(R.id.nameOrEmail_edt_reTypeNewPassword).setText(again)
            dialogView<View>(R.id.changePassword_tv_accept).performClick()
        }
        assertTrue(profile.findViewById<View>(R.id.profile_tv_agentAdminLogout)!!.isShown)
        // The new password and its confirmation differ, so the change must be refused with the
        // mismatch message.
        changePassword("secret1", "secret2", "secret3")
        waitUntil("the refusal") { shownDialogTexts().contains("The password confirmation does not match.") }
        pressDialogOk()
        changePassword("secret1", "secret2", "secret2")
        // Only the second, matching attempt may store the new password on the portal's first
        // agent.
        waitUntil("the new password on the portal") { TestPortal.portal.store()["agents"].asJsonArray[0].asJsonObject["password"].asString == "secret2" }
        // One device registration exists before logout; the last check requires it to be gone
        // afterwards.
        assertEquals(1, TestPortal.portal.store()["devices"].asJsonArray.size())
        profile.findViewById<View>(R.id.profile_tv_agentAdminLogout)!!.performClick()
        dialogView<View>(R.id.confirmLogout_tv_accept).performClick()
        // awaitStarted gives the intent profile started after the logout was confirmed, which must
        // open LoginManagerActivity.
        assertEquals(LoginManagerActivity::class.java.name, profile.awaitStarted().component!!.className)
        assertFalse(isAgentLogin())
        waitUntil("the device's push registration gone") { TestPortal.portal.store()["devices"].asJsonArray.size() == 0 }
    }
}
