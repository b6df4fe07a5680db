/*
 * Keeps a Laravel Echo websocket open for one journey conversation and logs the messages posted
 * there, as a started service with no binding. Each start command reads the journey and
 * conversation ids from the intent, disconnects any connected Echo and resets the try counter. It
 * then connects and listens on the channel built from those ids. A failed connect schedules a
 * runnable on the main looper every 3 seconds. The runnable reconnects and attaches the listener
 * to each new Echo until the connection succeeds or MAX_CONNECTION tries are used.
 */
package be.weltedex.service.message

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.core.os.bundleOf

import be.weltedex.service.model.response.chat.ChatSocketResponse
import be.weltedex.utils.extensions.getAgentToken
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson

import net.mrbin99.laravelechoandroid.Echo
import net.mrbin99.laravelechoandroid.EchoOptions

class ChatConnectionServices : Service() {
    /**
     * Both ids stay null until an intent arrives, and they become -1 when the intent lacks the
     * extra. The channel name is built from whatever they hold.
     */
    private var _journeyId: Int? = null
    private var _conversationId: Int? = null
    /**
     * Counts the retry runs since the last start command. Once it reaches MAX_CONNECTION,
     * registerSocket refuses to connect.
     */
    private var _connectionCount: Int = 0
    private var _laravelEcho: Echo? = null
    /**
     * This is non-null only while a retry chain is scheduled. reconnectSocket uses it as a guard,
     * so repeated failures never start a second chain.
     */
    private var _connectionRunnable: Runnable? = null
    private val _connectionHandle = Handler(Looper.getMainLooper())
    private val gsonParser: Gson by lazy {
        createGsonParser()
    }

    /*
    * Laravel WebSocket Section
    * */
    private fun getChannelId() : String{
        // With journey 5 and conversation 12 this gives excursion_messages.5.conversations.12.
        return "excursion_messages.${_journeyId}.conversations.${_conversationId}"
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        initChatSocketConnection(intent)
        // With START_NOT_STICKY the system does not restart the service after killing it, so the
        // socket only comes back with a new start command.
        return START_NOT_STICKY
    }
  /*
    * Manage Laravel Web Socket Connection
    * */
    private fun initChatSocketConnection(intent: Intent?) {
        // Order matters here. The ids must be read before the channel name is built. The old
        // connection must be disconnected so registerSocket builds a fresh Echo. A new start command
        // gets all its tries again.
        getParams(intent)
        unRegisterSocket()
        _connectionCount = 0
        registerSocket()
        registerSocketEvent()
    }

    private fun getParams(intent: Intent?) {
        // A null intent leaves the previous ids in place.
        if (intent != null) {
            _journeyId = intent.getIntExtra(JOURNEY_ID, -1)
            _conversationId = intent.getIntExtra(CONVERSATION_ID, -1)
        }
    }


    private fun unRegisterSocket() {
        if (_laravelEcho != null && _laravelEcho?.isConnected() == true)
            _laravelEcho?.disconnect()
    }

    private fun registerSocket() {

        // Once the count reaches MAX_CONNECTION no Echo is created until the next start command.
        if (_connectionCount < MAX_CONNECTION) {
            // A still-connected Echo is kept, so a call made while connected does nothing.
            if (_laravelEcho == null || _laravelEcho?.isConnected() == false) {
                // Connect to the socket, closing an earlier Echo that may still be connecting
                _laravelEcho?.disconnect()
                _laravelEcho = Echo(getEchoOptions()).apply {
                    connect(
                        {
                            // Connected: the retry chain stops, so it can't drop this Echo.
                            _connectionRunnable?.let { _connectionHandle.removeCallbacks(it) }
                            _connectionRunnable = null
                            LogUtils.e("Connect socket successfully, msg = ${Gson().toJson(it)}")
                        }, {
                            LogUtils.e("Connect socket failed, msg = ${Gson().toJson(it)}")
                            reconnectSocket()
                        }
                    )
                }
            }
        }
    }

    private fun reconnectSocket() {
        if (_connectionRunnable == null) {
            _connectionRunnable = Runnable {
                LogUtils.d("trying to connect with socket", _connectionCount)
                // The counter goes up before connecting. With MAX_CONNECTION 3, the first and
                // second runs reconnect and reschedule, and the third run gives up. At most two
                // delayed reconnects follow the first failure.
                _connectionCount++
                if (_connectionCount == MAX_CONNECTION) {
                    // On giving up, the Echo is closed and dropped. Only the next start command
                    // tries again.
                    _laravelEcho?.disconnect()
                    _laravelEcho = null
                    _connectionRunnable = null
                    _connectionRunnable?.let {
                        _connectionHandle.removeCallbacks(it)
                    }
                    LogUtils.d("reach to max connection to socket", _connectionCount)
                } else {
                    // A new Echo gets the channel listener too.
                    val echo = _laravelEcho
                    registerSocket()
                    // This compares references. registerSocket replaces _laravelEcho only when the
                    // old one was not connected, so the listener is attached once per Echo.
                    if (_laravelEcho !== echo) registerSocketEvent()
                    // The runnable reposts itself, so the chain runs every 3 seconds until the
                    // connect callback or the give-up branch clears it.
                    _connectionRunnable?.let {
                        _connectionHandle.postDelayed(it, 3 * 1000)
                    }
                }
            }
            _connectionRunnable?.let {
                _connectionHandle.postDelayed(it, 3 * 1000)
            }
        }
    }

    private fun registerSocketEvent() {
        _laravelEcho?.channel(getChannelId())?.listen("MessagePosted") {
            // The payload is read from the second listener argument. runCatching turns any parse
            // error into null, so a bad event is skipped instead of crashing the service.
            val response = runCatching {
                val result =
                    it.getOrNull(1)?.toString() ?: ""
                gsonParser.fromJson(result, ChatSocketResponse::class.java)
            }.getOrNull()
            response?.let {
                it.message?.let { incomingMessage->
                    LogUtils.e("new incoming message", incomingMessage)
                }
            }
        }
    }

    private fun getEchoOptions(): EchoOptions {
        return EchoOptions().apply {
            // The system property portal.socket overrides the host. The headers send the device
            // id, the Firebase token and the agent token when connecting.
            host = System.getProperty("portal.socket") ?: "https://socket-portal.travel-app.example/"
            headers.apply {
                put("Device-ID", getUUID())
                put("Device-Token", getFireBaseToken())
                put("Authorization", getAgentToken())
            }
        }
    }

    private fun destroySocketConnection() {

    }

    override fun onDestroy() {
        // The pending retry is removed first so it cannot run after destruction and build a new
        // Echo.
        _connectionRunnable?.let { _connectionHandle.removeCallbacks(it) }
        unRegisterSocket()
        super.onDestroy()
    }

    companion object {
        const val JOURNEY_ID = "services.journeyId"
        const val CONVERSATION_ID = "services.conversationId"
        private const val MAX_CONNECTION = 3
        /**
         * The bundle uses the same keys that getParams reads.
         */
        fun withArguments(journeyId: Int, conversationId: Int): Bundle {
            return bundleOf(
                JOURNEY_ID to journeyId,
                CONVERSATION_ID to conversationId
            )
        }
    }
}
