package be.weltedex.ui

import android.widget.EditText
import be.weltedex.R
import be.weltedex.TestPortal
import be.weltedex.ui.home.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A new traveller of the sample journey joins its chat and writes to the other traveller there.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        main = signInToSample()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aTravellerJoinsTheChatAndSeesTheJourneysConversationWithItsLastMessage() {
        main.open("chat")
        waitUntil("the start page") { main.findViewById<EditText?>(R.id.accessChat_edt_name)?.isShown == true }
        main.findViewById<EditText>(R.id.accessChat_edt_name)!!.setText("Tom")
        main.findViewById<android.view.View>(R.id.accessChat_tv_join)!!.performClick()
        main.listWith("Hi all, see you at the airport!")
        val users = TestPortal.journey(7)["chat_users"].asJsonArray.map { it.asJsonObject["name"].asString }
        assertTrue(users.contains("Tom"))
    }
}
