package be.weltedex.ui

import android.widget.CheckBox
import android.widget.EditText
import be.weltedex.R
import be.weltedex.TestPortal
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.api.agentAdminLogin
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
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
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        TestPortal.loadSample()
        runBlocking {
            GlobalContext.get().get<ApiRepository>().agentAdminLogin("agent@example.com", "secret1").first { it.status != RequestStatus.LOADING }
        }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.listWith("Iceland in winter").tapRowWith("Iceland in winter")
        waitUntil("the journey's home") { main.findViewById<android.view.View?>(R.id.journeyHome_rv)?.isShown == true }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun anAgentWritesAndSendsANotification() {
        main.findViewById<BottomNavigationView>(R.id.main_bottomBar)!!.selectedItemId = R.id.menu_main_notifications
        waitUntil("the create button") { main.findViewById<android.view.View?>(R.id.notifications_tv_create)?.isShown == true }
        main.findViewById<android.view.View>(R.id.notifications_tv_create)!!.performClick()
        waitUntil("the form") { main.findViewById<EditText?>(R.id.createNotificationEdtTitle)?.isShown == true }
        main.findViewById<EditText>(R.id.createNotificationEdtTitle)!!.setText("Bus leaves at 8")
        main.findViewById<EditText>(R.id.createNotificationEdtMessage)!!.setText("Be in the lobby.")
        main.findViewById<CheckBox>(R.id.createNotificationCbSendNow)!!.isChecked = true
        main.findViewById<android.view.View>(R.id.createNotification_tv_create)!!.performClick()
        waitUntil("the notification on the portal") {
            TestPortal.journey(7)["notifications"].asJsonArray.any { it.asJsonObject["title"].asString == "Bus leaves at 8" }
        }
    }

    @Test
    fun anAgentOpensTheQrLabelsAndALabelsTravellers() {
        main.open("qrCode")
        main.listWith("Bus 1").tapRowWith("Bus 1")
        main.shows("Tim Traveller")
    }
}
