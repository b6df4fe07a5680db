/*
 * Tests the start and sign-in paths by launching the real activities and reading the outcome from
 * the intents they start, the dialogs they show and the values they store in Hawk. Before each
 * test the portal seed is loaded, and Koin is stopped after it. login() follows the splash
 * screen's started intent into the login activity, which is where the splash goes when nothing is
 * stored. The traveller path asks for name and email, then the journey code; the agent sign-in and
 * the forgotten-password form are both reached from the same login screen.
 */
package be.weltedex.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import be.weltedex.R
import be.weltedex.TestPortal
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.splash.SplashActivity
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {
    /**
     * A getter, so each access returns the current test's application rather than one captured
     * earlier.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun seed() = TestPortal.load()

    @After
    fun tearDown() = stopKoin()

    /**
     * The splash is set up, then the intent it starts is launched by hand; this reaches the login
     * screen only while no journey is stored.
     */
    private fun login(): Activity = launch(Robolectric.buildActivity(SplashActivity::class.java).setup().get().awaitStarted())

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /**
     * The !! throws when the id is not in the current layout, which is how a screen that never
     * appeared fails a test.
     */
    private fun Activity.tap(id: Int) = findViewById<android.view.View>(id)!!.performClick()

    @Test
    fun theLauncherOpensLoginWithNothingStoredAndTheMainScreenWithAStoredJourney() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With nothing in Hawk, the splash starts the login activity.
        assertEquals(LoginManagerActivity::class.java.name, splash.awaitStarted().component!!.className)
        // By then the splash has stored the workspace setting; its code colour block must match
        // the seed's value.
        assertEquals("#00838F", Hawk.get<Any?>("workspace.setting")?.let { (it as be.weltedex.service.model.response.workspace.WorkSpaceSetting).journeyCodeColorBlock })

        // Journey 7 is parsed with the app's own Gson parser and stored as the current journey,
        // which the second splash takes as already signed in.
        Hawk.put("CURRENT_JOURNEY_DETAIL", TestPortal.journey(7).let { be.weltedex.service.message.createGsonParser().fromJson(it, JourneyResponse::class.java) })
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, again.awaitStarted().component!!.className)
    }

    @Test
    fun aTravellerWithNameEmailAndCodeReachesTheMainScreenWithTheJourneyStored() {
        val login = login()
        login.type(R.id.userLogin_edt_userName, "Tom")
        login.type(R.id.userLogin_edt_userEmail, "tom@example.com")
        login.tap(R.id.userLogin_tv_loginGo)
        // The code form replaces the name form inside the same activity, so the test waits for its
        // field to exist.
        waitUntil("the code screen") { login.findViewById<EditText?>(R.id.journeyCode_edt_code) != null }

        login.tap(R.id.journeyCode_tv_go)
        // An empty code is refused with this message in a dialog.
        assertTrue(shownDialogTexts().contains(context.getString(R.string.journey_code_must_not_empty_code)))

        // This code redeems to journey 7, as the stored id checks below.
        login.type(R.id.journeyCode_edt_code, "JOURNEY1")
        login.tap(R.id.journeyCode_tv_go)
        assertEquals(MainActivity::class.java.name, login.awaitStarted().component!!.className)
        assertEquals(7, Hawk.get<JourneyResponse>("CURRENT_JOURNEY_DETAIL").id)
    }

    @Test
    fun aBlankNameIsRefusedWithItsMessage() {
        val login = login()
        // The name field is left blank, with only the email filled.
        login.type(R.id.userLogin_edt_userEmail, "tom@example.com")
        login.tap(R.id.userLogin_tv_loginGo)
        assertTrue(shownDialogTexts().contains(context.getString(R.string.agent_login_empty_traveler_name)))
    }

    @Test
    fun anAgentWithTheRightPasswordReachesTheMainScreenAndAWrongOneIsRefused() {
        val login = login()
        login.tap(R.id.userLogin_tv_loginHere)
        waitUntil("the agent screen") { login.findViewById<EditText?>(R.id.agentLogin_edt_email) != null }
        // Both agent fields start empty.
        assertEquals(listOf("", ""), listOf(R.id.agentLogin_edt_email, R.id.agentLogin_edt_password).map { login.findViewById<EditText>(it)!!.text.toString() })
        login.type(R.id.agentLogin_edt_email, "agent@example.com")
        login.type(R.id.agentLogin_edt_password, "wrong")
        login.tap(R.id.agentLogin_tv_loginGo)
        // Polled, because the refusal appears only after the portal answers on another thread.
        waitUntil("the refusal") { shownDialogTexts().contains(context.getString(R.string.agent_login_failed)) }

        // Only the password is replaced; the email typed above stays in its field.
        login.type(R.id.agentLogin_edt_password, "secret1")
        login.tap(R.id.agentLogin_tv_loginGo)
        assertEquals(MainActivity::class.java.name, login.awaitStarted().component!!.className)
        // A successful agent sign-in sets this flag in Hawk.
        assertTrue(Hawk.get("is_traveler_agent", false))
    }

    @Test
    fun anInvitationWithAnEmailReachingTheOpenLoginShowsTheAgentSignInWithIt() {
        val login = Robolectric.buildActivity(LoginManagerActivity::class.java).setup()
        // Delivers the email extra to the already open activity through newIntent, as an
        // invitation would while the login screen is showing.
        login.newIntent(Intent(context, LoginManagerActivity::class.java).putExtra(LoginManagerActivity.EMAIL, "anna@example.com"))
        // Passes once the agent form is shown with the email filled in.
        waitUntil("the agent screen with the email") { login.get().findViewById<EditText?>(R.id.agentLogin_edt_email)?.text?.toString() == "anna@example.com" }
    }

    @Test
    fun forgotPasswordSendsTheLinkForAValidEmailAndRefusesAnInvalidOne() {
        val login = login()
        login.tap(R.id.userLogin_tv_loginHere)
        waitUntil("the agent screen") { login.findViewById<EditText?>(R.id.agentLogin_edt_email) != null }
        login.tap(R.id.agentLogin_tv_forgotPassword)
        waitUntil("the forgot-password screen") { login.findViewById<EditText?>(R.id.forgotPassword_edt_email) != null }
        login.type(R.id.forgotPassword_edt_email, "not-an-email")
        login.tap(R.id.forgotPassword_tv_sent)
        // Only checks that some dialog appears for a malformed address, not its text.
        assertTrue(shownDialogTexts().isNotEmpty())

        login.type(R.id.forgotPassword_edt_email, "agent@example.com")
        login.tap(R.id.forgotPassword_tv_sent)
        // A valid address leads back to the agent form, recognised by its email field.
        waitUntil("the way back") { login.findViewById<EditText?>(R.id.agentLogin_edt_email) != null }
    }
}
