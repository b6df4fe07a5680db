/*
 * Drives the traveller chat under Robolectric against the sample portal, signed in through
 * signInToSample. Each test starts with join, which opens the chat menu and enters the name Tom,
 * optionally taking a camera photo first. Messages from the other traveller are posted straight to
 * the portal over HTTP by postAsOlga. Tests that expect those messages to arrive live call
 * awaitSocket first, which reads the shown screen's Echo client out of its view model by
 * reflection. Results are checked both in the portal's journey 7 JSON and in the lists on screen.
 */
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
import be.weltedex.ui.chat.conversations.ConversationVM
import be.weltedex.ui.chat.message.MessageAdapter
import be.weltedex.ui.chat.message.MessageVM
import org.robolectric.Shadows.shadowOf
import net.mrbin99.laravelechoandroid.Echo

/**
 * A new traveller of the sample journey joins its chat and writes to the other traveller there.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * Built by signInToSample before each test; every helper here reads its views from it.
     */
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        main = signInToSample()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Waits for the chat's start page, fills the name and taps join. No test here uses a name
     * other than Tom.
     */
    private fun join(withPhoto: Boolean = false) {
        main.open("chat")
        waitUntil("the start page") { main.findViewById<EditText?>(R.id.accessChat_edt_name)?.isShown == true }
        // The photo path goes through the camera, so its caller grants CAMERA beforehand, as the
        // photo test does.
        if (withPhoto) {
            main.findViewById<android.view.View>(R.id.accessChat_img_avatar)!!.performClick()
            dialogView<android.view.View>(R.id.pickAvatar_tv_camera).performClick()
            main.answerCameraThenCrop("camera")
        }
        main.findViewById<EditText>(R.id.accessChat_edt_name)!!.setText("Tom")
        main.findViewById<android.view.View>(R.id.accessChat_tv_join)!!.performClick()
    }

    /**
     * Waits until the shown chat screen's socket has connected (read from its view model's Echo),
     * so that the portal's next event reaches it.
     */
    private fun awaitSocket(): Echo {
        // Holds the Echo client last read inside the wait, and is returned once the wait ends.
        var socket: Echo? = null
        waitUntil("the chat socket") {
            // Looks one level down, at the child fragments of each top-level fragment. In each,
            // fields whose name contains "viewModel" are read by reflection. A Lazy is unwrapped
            // through value, which creates the view model if it was not yet made. The first
            // ConversationVM or MessageVM found is used.
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { screen ->
                val model = screen.javaClass.declaredFields.filter { it.name.contains("viewModel", ignoreCase = true) }.map { it.apply { isAccessible = true }.get(screen) }.map { (it as? Lazy<*>)?.value ?: it }
                    .firstOrNull { it is ConversationVM || it is MessageVM } ?: return@any false
                // The private field name "_laravelEcho" is read by reflection. Renaming that field
                // makes this throw NoSuchFieldException and fails every test that waits for the
                // socket.
                socket = model.javaClass.getDeclaredField("_laravelEcho").apply { isAccessible = true }.get(model) as Echo?
                socket?.isConnected == true
            }
        }
        // The wait's condition is only true after socket was set to a connected client.
        return socket!!
    }

    @Test
    fun aTravellerJoinsTheChatWithAPhotoAndSeesTheConversationsAndOneCreatedForThem() {
        // The camera path of join needs this permission.
        shadowOf(main.application).grantPermissions(android.Manifest.permission.CAMERA)
        join(withPhoto = true)
        main.listWith("Hi all, see you at the airport!")
        awaitSocket()
        // Tom's chat user on the portal is created by join. first throws if no user is named Tom.
        val tom = TestPortal.journey(7)["chat_users"].asJsonArray.map { it.asJsonObject }.first { it["name"].asString == "Tom" }
        // The photo must have been uploaded, so its URL starts with the portal's own address.
        assertTrue(tom["photo"].asString.startsWith(TestPortal.portal.url()))
        // The form is URL-encoded: member_id%5B0%5D is member_id[0], set to Tom's id, and + stands
        // for a space.
        postAsOlga("conversations", "name=Hiking+group&member_id%5B0%5D=${tom["id"].asInt}")
        // The new conversation must appear in the open list without leaving it, through the
        // connected socket.
        main.listWith("Hiking group")
    }

    @Test
    fun aTravellerWritesInTheConversationAndAnotherTravellersMessageArrivesLive() {
        join()
        // Opens the sample conversation whose text is this message.
        main.listWith("Hi all, see you at the airport!").tapRowWith("Hi all, see you at the airport!")
        waitUntil("the message screen") { main.findViewById<EditText?>(R.id.chatEdtContent)?.isShown == true }
        main.listWith("Hi all, see you at the airport!")
        main.findViewById<EditText>(R.id.chatEdtContent)!!.setText("Is there a bus?")
        main.findViewById<android.view.View>(R.id.chatBtnSendMessage)!!.performClick()
        waitUntil("the message on the portal") { TestPortal.journey(7)["messages"].asJsonArray.any { it.asJsonObject["content"].asString == "Is there a bus?" } }
        // Counts exact matches, so a sent message shown twice fails the check.
        waitUntil("the own message listed once") { main.listWith("Is there a bus?").texts().count { it == "Is there a bus?" } == 1 }
        // The conversation's detail, named in the title, starts the screen's socket.
        waitUntil("the conversation's detail") { main.findViewById<androidx.appcompat.widget.Toolbar?>(R.id.chatMessageToolBar)?.title == "Everyone" }
        val socket = awaitSocket()
        // The content "Yes%2C+at+8." decodes to "Yes, at 8.", the text then awaited on screen.
        postAsOlga("messages", "conversation_id=141&content=Yes%2C+at+8.")
        main.listWith("Yes, at 8.")
        // Leaving the conversation closes its socket.
        main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.chatMessageToolBar)!!.run { (0 until childCount).map { getChildAt(it) }.first { it is android.widget.ImageButton } }.performClick()
        waitUntil("the socket closed") { !socket.isConnected }
    }

    @Test
    fun aTravellerStartsAChatWithAnotherTraveller() {
        join()
        main.listWith("Hi all, see you at the airport!")
        main.findViewById<android.view.View>(R.id.conversationCreateNew)!!.performClick()
        main.listWith("Olga Olsen").tapRowWith("Olga Olsen")
        // findViewById returns the first participant checkbox, which must be ticked after Olga's
        // row is tapped.
        waitUntil("Olga chosen") { main.findViewById<android.widget.CheckBox?>(R.id.participant_cb_selected)?.isChecked == true }
        main.findViewById<android.view.View>(R.id.btnAction)!!.performClick()
        waitUntil("the message screen") { main.findViewById<EditText?>(R.id.chatEdtContent)?.isShown == true }
        main.findViewById<EditText>(R.id.chatEdtContent)!!.setText("Shall we share a taxi?")
        main.findViewById<android.view.View>(R.id.chatBtnSendMessage)!!.performClick()
        // Set inside the wait to the id of the conversation holding the message. It is 0 while the
        // message is not yet on the portal.
        var conversation = 0
        waitUntil("the message in a conversation of two") {
            val journey = TestPortal.journey(7)
            val message = journey["messages"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["content"].asString == "Shall we share a taxi?" }
            conversation = message?.get("conversation_id")?.asInt ?: 0
            // The message's conversation must have exactly two members. first throws if no
            // conversation has that id.
            message != null && journey["conversations"].asJsonArray.map { it.asJsonObject }
                .first { it["id"].asInt == conversation }["member_ids"].asJsonArray.size() == 2
        }
        // Mine once, on my side (1); Olga's reply on hers (2).
        val messages = main.listWith("Shall we share a taxi?").adapter as MessageAdapter
        // Gives the item type of each shown message with this text, in list order.
        fun sides(text: String) = messages.data.filter { it.content == text }.map { it.itemType }
        waitUntil("the sent message once, on the own side") { sides("Shall we share a taxi?") == listOf(1) }
        awaitSocket()
        // The reply goes into the same conversation that the app created.
        postAsOlga("messages", "conversation_id=$conversation&content=Good+idea")
        waitUntil("the reply on the partner's side") { sides("Good idea") == listOf(2) }
        // The participants view must list Olga.
        main.findViewById<android.view.View>(R.id.icShowParticipants)!!.performClick()
        main.listWith("Olga Olsen")
    }

    /**
     * Olga, the other traveller, posts a form to the journey's chat on the portal.
     */
    private fun postAsOlga(path: String, form: String) {
        // The path is appended directly to the portal's url(), so that URL must end with a slash.
        val connection = java.net.URL(TestPortal.portal.url() + "api/v1/workspaces/3/excursions/7/chats/" + path).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // A Device-ID other than the app's own device's marks this request as coming from Olga's
        // phone.
        connection.setRequestProperty("Device-ID", "olga-phone")
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        // Only status 200 passes; the response body is not read.
        assertTrue(connection.responseCode == 200)
    }
}
