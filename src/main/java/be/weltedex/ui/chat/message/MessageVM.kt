/*
 * Runs one journey chat screen. On creation it asks the repository for chat access and keeps the
 * returned user. It then fetches the conversation, loads the first page of messages, opens a
 * Laravel Echo socket, subscribes to the conversation's channel and marks the conversation read.
 * All messages live in one newest-first list in _message: sent and socket messages go to the
 * front, older pages to the back, and own messages are matched by params.localId so they are not
 * listed twice. The public message LiveData re-derives avatar, time-divider and time-text flags
 * whenever that list is set, while outcomes go out one at a time through messageEvent.
 */
package be.weltedex.ui.chat.message

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import be.weltedex.R
import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.chat.ChatMessageParam
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.extensions.convertDateToCalendar
import be.weltedex.utils.extensions.getAgentToken
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID
import be.weltedex.utils.extensions.isSameDate
import be.weltedex.utils.extensions.isToday
import be.weltedex.utils.extensions.isYesterday
import be.weltedex.utils.extensions.midnight
import be.weltedex.utils.extensions.today
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import net.mrbin99.laravelechoandroid.Echo
import net.mrbin99.laravelechoandroid.EchoOptions

import org.json.JSONObject

/**
 * A userId of -1 means the id returned by the access check is used instead (see getSenderId). With
 * a null journeyDetail, each network method returns early and init reports DidNotAccessChat.
 */
class MessageVM(
    private val userId: Int? = -1,
    val conversationId: Int? = null,
    private val journeyDetail: JourneyResponse? = null,
    private var userChatDetail: ChatUserResponse? = null,
    private val apiRepository: ChatRepository,
    private val context: Context,
    private val gson: Gson
) : BaseViewModel() {

    /**
     * Replaced by registerSocket; unRegisterSocket disconnects it but keeps the reference.
     */
    private var _laravelEcho: Echo? = null
    /**
     * Together with isSocketConnecting this lets registerSocket skip a second connect; both are
     * reset by the connect callbacks and by unRegisterSocket.
     */
    private var isSocketConnected: Boolean = false
    private var isSocketConnecting: Boolean = false

    /**
     * Page number passed to getMessage; it is changed only through incrementPage and resetPage.
     */
    private var _page: Int = 1

    /**
     * Raw list, newest first: index 0 is the latest message and the last index the oldest loaded.
     */
    private val _message = MutableLiveData<List<ChatMessage>>()
    /**
     * Each value set on _message is passed through progressChatMessage, which changes the items in
     * place, so the raw list's items carry the derived flags too.
     */
    val message = _message.map { progressChatMessage(it) }

    private val _lastMessageComing = MutableLiveData<ChatMessage>()
    val lastMessage: LiveData<ChatMessage> get() = _lastMessageComing

    /**
     * Several values can be set in a row (for example Loading(false) and then LoadMoreComplete),
     * and each is set as its own Event.
     */
    private val _messageEvent = SingleLiveEvent<Event<MessageEvent>>()
    val messageEvent: LiveData<Event<MessageEvent>> get() = _messageEvent

    private val _conversationDetail = MutableLiveData<ChatConversation?>()
    val conversationLiveData: LiveData<ChatConversation?> get() = _conversationDetail
    val conversationDetail get() = _conversationDetail.value

    /**
     * Starts the chain access check, then conversation detail, then messages and socket.
     */
    init {
        checkIfAccess()
    }

    /**
     * Asks for 15 messages of page _page; the result comes back through the callback, not as a
     * flow.
     */
    fun loadChatMessages() {
        viewModelScope.launch {
            journeyDetail?.apply {
                apiRepository.getMessage(
                    id,
                    workspaceId,
                    conversationId,
                    _page,
                    15
                ) {
                    when (it.status) {
                        RequestStatus.LOADING -> {
                            _messageEvent.value = Event(MessageEvent.Loading(true))
                        }
                        RequestStatus.SUCCESS -> {
                            // Older pages are appended behind what is listed; a null page becomes
                            // an empty list, which addMessages ignores.
                            val messages = progressMessages(it.data?.data)
                            addMessages(messages)
                            _messageEvent.value = Event(MessageEvent.Loading(false))
                            val count = it.data?.data?.size ?: 0
                            // A page shorter than the 15 requested is the last one: 9 items give
                            // StopLoadMore, while exactly 15 give LoadMoreComplete, so one more
                            // page may be asked for after incrementPage.
                            if (count < 15) {
                                _messageEvent.value = Event(MessageEvent.StopLoadMore)
                            } else {
                                _messageEvent.value = Event(MessageEvent.LoadMoreComplete)
                            }
                        }
                        // The page number is left as it is, and LoadMoreComplete still ends the
                        // load-more state so the request can be repeated.
                        RequestStatus.ERROR -> {
                            _messageEvent.value = Event(MessageEvent.Loading(false))
                            _messageEvent.value = Event(MessageEvent.LoadMoreComplete)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * The message is shown before the server answers; without a journey nothing happens.
     */
    fun sendChatMessage(content: String) {
        val journeyDetail =
            journeyDetail ?: return

        val sendDate = Calendar.getInstance().time

        // The local copy gets a localId from the clock in milliseconds, which is also sent with
        // the request so that copies coming back later can be matched to it in addMessage and
        // addMessages.
        flow<ChatMessage> {
            emit(
                ChatMessage(
                    id = System.currentTimeMillis().toInt(),
                    excursionId = journeyDetail.id,
                    conversationId = conversationId ?: -1,
                    excursion = journeyDetail,
                    senderId = getSenderId(),
                    sender = userChatDetail,
                    content = content,
                    createdAt = sendDate,
                    params = ChatMessageParam(localId = System.currentTimeMillis().toString()),
                    createdTimeText = context.getString(R.string.chat_timeline_today,
                        TimeUtils.date2String(sendDate, "hh:mm a")),
                    isShowTime = false,
                    itemType = 1
                )
            )
        }.onEach {
            // Posts the local copy in the same SendChat form that a successful send uses, before
            // the request is made.
            _messageEvent.value = Event(MessageEvent.SendChat(false, true, it))
        }.onEach {
            // Goes to the front of the list with itemType set for the current sender.
            addMessage(progressMessage(it))
        }.onEach {
            // The send flow is launched on its own, so the stages after this one run at once and
            // do not wait for the request to finish.
            apiRepository.sendMessage(
                journeyDetail.id,
                journeyDetail.traveler?.id,
                journeyDetail.workspaceId,
                conversationId,
                it.params?.localId,
                content
            ).onEach { result ->
                when (result.status) {
                    RequestStatus.SUCCESS -> {
                        // Falls back to the local message when the response has no data.
                        // addMessage skips an own message whose localId is already listed, so when
                        // the server copy has the same localId only the event carries it.
                        val newMessage = result.data?.copy(itemType = 1) ?: it
                        addMessage(newMessage)
                        _messageEvent.value =
                            Event(
                                MessageEvent.SendChat(
                                    false,
                                    true,
                                    newMessage
                                )
                            )
                    }
                    RequestStatus.ERROR -> {
                        _messageEvent.value = Event(MessageEvent.SendChat(false, false))
                    }
                    RequestStatus.LOADING -> {
                        _messageEvent.value = Event(MessageEvent.SendChat(true))
                    }
                    else -> {
                    }
                }
            }.launchIn(viewModelScope)
        }.onEach {
            // registerSocket returns early as well while a connection is being made.
            if (!isSocketConnected) {
                registerSocket()
            }
        }.launchIn(viewModelScope)

    }

    /**
     * Used before loadChatMessages to fetch the next older page.
     */
    fun incrementPage() {
        _page++
    }

    fun resetPage() {
        _page = 1
    }

    /**
     * Observers of message receive an empty list.
     */
    fun clearMessage() {
        _message.value = ArrayList()
    }

    /**
     * A null message is ignored.
     */
    fun addMessage(message: ChatMessage?) {
        if (message == null) return

        val messages = _message.value.orEmpty().toMutableList()

        var shouldAdded = false

        // An own message is added only when no listed message has the same localId, so the local
        // copy, the server reply and the socket copy of one send show once. Messages from others
        // are always added.
        if (getSenderId() == message.senderId) {
            val localId = message.params?.localId
            if (messages.find { it.params?.localId == localId } == null) {
                shouldAdded = true
            }
        } else {
            shouldAdded = true
        }

        if (shouldAdded) {
            messages.add(0, progressMessage(message))
        }

        // Set directly on the main thread, where every caller runs, so the next add reads this list.
        _message.value = messages
    }

    /**
     * Runs only after access was granted; on success it starts loading and the live connection.
     */
    private fun getChatDetail() {
        if (journeyDetail == null) return
        apiRepository.getConversationDetail(journeyDetail.id, journeyDetail.workspaceId, conversationId)
            .onEach {
                when (it.status) {
                    RequestStatus.SUCCESS -> {
                        if (it.status == RequestStatus.SUCCESS) {
                            _conversationDetail.value = it.data
                            _messageEvent.value = Event(
                                MessageEvent.LoadChatMemberCompleted(it.data)
                            )
                            // Messages load after the access check set userChatDetail to the
                            // joined user, so itemType uses that user's id (the conversation's
                            // member is the other side).
                            loadChatMessages()
                            // Drops any earlier connection, such as one opened by a send, because
                            // registerSocket returns early while the flags say connected or
                            // connecting, and the channel below must be taken from the new
                            // instance.
                            unRegisterSocket()
                            registerSocket()
                            // Reads _laravelEcho, which registerSocket has just set before
                            // returning.
                            registerConversationSocketEvent()
                            // Fire-and-forget; its result is not observed.
                            markAsRead()
                        }
                    }
                    RequestStatus.LOADING -> {
                        _messageEvent.value = Event(MessageEvent.Loading(true))
                    }
                    RequestStatus.ERROR -> {
                        _messageEvent.value = Event(MessageEvent.Loading(false))
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Appends at the end, where older pages belong in the newest-first order. A null or empty page
     * leaves the list untouched. An own message that was sent before its page arrived is listed
     * already (same localId, as addMessage checks), so the page's copy is left out.
     */
    private fun addMessages(message: List<ChatMessage>?) {
        if (message.isNullOrEmpty()) return

        val messages = _message.value.orEmpty().toMutableList()

        // The messages checked here are the ones listed before this page, so two items with the
        // same localId inside one page are both kept.
        messages.addAll(message.filter { m ->
            getSenderId() != m.senderId || m.params?.localId == null || messages.none { it.params?.localId == m.params?.localId }
        })

        _message.value = messages
    }

    /**
     * The flow is launched and its results are dropped.
     */
    private fun markAsRead() {
        journeyDetail ?: return

        apiRepository.markAsRead(
            journeyDetail.id, journeyDetail.workspaceId,
            conversationId
        )
            .launchIn(viewModelScope)
    }

    /**
     * Called from init, so without a journey DidNotAccessChat is set before any observer attaches.
     */
    private fun checkIfAccess() {
        if (journeyDetail != null) {
            apiRepository.accessChat(journeyDetail.id, journeyDetail.workspaceId)
                .onEach {
                    when (it.status) {
                        RequestStatus.LOADING -> {
                            _messageEvent.value = Event(MessageEvent.Loading(true))
                        }
                        RequestStatus.ERROR -> {
                            _messageEvent.value = Event(MessageEvent.Loading(false))
                            _messageEvent.value = Event(MessageEvent.ShowMessage(it.requestMessage))
                            _messageEvent.value = Event(MessageEvent.DidNotAccessChat)
                        }
                        RequestStatus.SUCCESS -> {
                            // Set in the first stage, so it is in place before the second stage
                            // calls getChatDetail for the same emission, and getSenderId and
                            // progressMessage then use this user's id.
                            it.data?.let {
                                userChatDetail = it
                                // Persists the user's name under the key chat.name.
                                Hawk.put("chat.name", it.name)
                            }
                        }
                        else -> {
                        }
                    }
                }
                .onEach {
                    // Only a successful access check goes on to the conversation; LOADING and
                    // ERROR stop here.
                    if (it.status == RequestStatus.SUCCESS) {
                        getChatDetail()
                    }
                }
                .launchIn(viewModelScope)
        } else {
            _messageEvent.value = Event(MessageEvent.DidNotAccessChat)
        }
    }

    /**
     * Changes itemType on the given items and returns a new mutable list of them; null gives an
     * empty list.
     */
    private fun progressMessages(messages: List<ChatMessage>?): List<ChatMessage> {
        messages?.forEach {
            progressMessage(it)
        } ?: return arrayListOf()
        return messages.toMutableList()
    }

    /**
     * Changes the item in place and returns the same object.
     */
    private fun progressMessage(item: ChatMessage): ChatMessage {
        val userId =
            if (userId == -1) userChatDetail?.id ?: -1 else userId

        // 1 marks messages of the current user, 2 those of others
        item.itemType =
            if (userId == item.senderId) 1 else 2
        return item
    }

    /**
     * nextDay is the calendar of the older neighbour. isShowTime becomes true when the two days
     * differ, so only the first message of a day shows its time. With isCheckTime false,
     * isShowTime keeps the value the caller set.
     */
    private fun getDateTimeTitle(
        item: ChatMessage,
        currentDate: Date?,
        currentCalendar: Calendar,
        nextDay: Calendar,
        isCheckTime: Boolean = true
    ) {
        if (currentCalendar.isToday) {
            if (isCheckTime) {
                item.isShowTime = !currentCalendar.isSameDate(nextDay)
            }
            item.createdTimeText = context.getString(
                R.string.chat_timeline_today,
                TimeUtils.date2String(currentDate, "hh:mm a")
            )
        } else if (currentCalendar.isYesterday) {
            if (isCheckTime) {
                item.isShowTime =
                    !currentCalendar.isSameDate(nextDay) && isCheckTime
            }
            item.createdTimeText = context.getString(
                R.string.chat_timeline_yesterday,
                TimeUtils.date2String(currentDate, "hh:mm a")
            )
        } else {
            if (isCheckTime) {
                item.isShowTime =
                    !currentCalendar.isSameDate(nextDay) && isCheckTime
            }
            // Messages older than yesterday show the full date and time, and a missing createdAt
            // gives empty text.
            item.createdTimeText = item.createdAt?.let {
                TimeUtils.date2String(it, "yyyy-MM-dd HH:mm:ss")
            } ?: ""
        }
    }

    /**
     * Walks the newest-first list, where index + 1 is the next older message and temp holds
     * midnight of the next newer one.
     */
    private fun progressChatMessage(
        messages: List<ChatMessage>
    ): List<ChatMessage> {
        val messageSize = messages.lastIndex
        // For the newest message there is no newer neighbour, so today is compared; a newest
        // message from an earlier day therefore shows its avatar.
        var temp: Calendar = today()
        messages.forEachIndexed { index, item ->
            val nextDay = index + 1
            val messageCalendar = item.createdAt.convertDateToCalendar()
            // The oldest loaded message always shows its time and avatar, with the time text built
            // against its own date.
            if (index == messageSize) { // Last message
                item.isShowTime = true
                item.isShowAvatar = true
                getDateTimeTitle(item, item.createdAt, messageCalendar, messageCalendar, false)
            } else {
                val fromSameSender = item.senderId == messages[nextDay].senderId
                val nextCalendar = messages[nextDay].createdAt.convertDateToCalendar()
                // The avatar shows when the older neighbour has another sender, when the day
                // changes from the newer neighbour, or when the same sender's gap exceeds 360000
                // ms. Messages at 10:00 and 9:50 from one sender are 600000 ms apart, so the
                // avatar shows; at 10:00 and 9:57 the gap is 180000 ms and it is hidden.
                item.isShowAvatar =
                    !fromSameSender || !temp.isSameDate(messageCalendar) || (fromSameSender && (messageCalendar.timeInMillis - nextCalendar.timeInMillis) > MAX_TIME_TO_HIDE_AVATAR)
                getDateTimeTitle(item, item.createdAt, messageCalendar, nextCalendar)
            }
            // Feeds the day comparison of the next, older item.
            temp = messageCalendar.midnight()
        }

        return messages
    }

    /**
     * Gives the stored userId, or the access-check user's id when userId is -1; null in either
     * case becomes -1.
     */
    private fun getSenderId(): Int {
        val senderId =
            if (userId != null) {
                if (userId == -1) {
                    userChatDetail?.id
                } else {
                    userId
                }
            } else {
                userId
            }

        return senderId ?: -1
    }

    /**
     * Does nothing before the first registerSocket.
     */
    private fun unRegisterSocket() {
        val laravelEcho = _laravelEcho ?: return
        // A connection still being made is closed too, so it can't connect later unowned.
        laravelEcho.disconnect()
        isSocketConnected = false
        isSocketConnecting = false
    }

    /**
     * Does nothing while a connection is up or being made.
     */
    private fun registerSocket() {
        if (isSocketConnecting || isSocketConnected)
            return

        // Set before connect, so calls made during the handshake return early; a failed connect
        // clears both flags and lets the next send try again.
        isSocketConnecting = true

        val laravelEcho = Echo(getEchoOptions())

        laravelEcho.connect(
            {
                isSocketConnected = true
                isSocketConnecting = false
                LogUtils.e("Connect socket successfully, msg = ${Gson().toJson(it)}")
            },
            {
                isSocketConnected = false
                isSocketConnecting = false
                LogUtils.e("Connect socket failed, msg = ${Gson().toJson(it)}")
            }
        )

        // getChatDetail disconnects the previous instance before calling this.
        _laravelEcho = laravelEcho
    }

    private fun registerConversationSocketEvent() {
        viewModelScope.launch {
            val journeyDetail = journeyDetail ?: return@launch
            // Null when no socket was created yet, and then nothing is listened for.
            val channel =
                _laravelEcho?.channel("excursion_messages.${journeyDetail.id}.conversations.$conversationId")

            channel?.listen("MessagePosted") {
                runCatching {
                    // The second argument holds the JSON payload, and its "params" and "data"
                    // members are read as strings, missing ones as empty strings. A payload that
                    // is not valid JSON, for example empty text, throws here and is logged below.
                    val params = it.getOrNull(1)
                    val json = params?.toString().orEmpty()
                    val paramJson: String =
                        if (JSONObject(json).has("params"))
                            JSONObject(json).getString("params")
                        else
                            ""
                    val dataJson: String =
                        if (JSONObject(json).has("data"))
                            JSONObject(json).getString("data")
                        else
                            ""

                    // Params that do not parse leave the message with null params, which
                    // addMessage then adds as an own message only if no listed message has a null
                    // localId.
                    val param = runCatching {
                        gson.fromJson(paramJson, ChatMessageParam::class.java)
                    }.getOrNull()

                    // A data part that fails to parse, or parses to null, yields null, and nothing
                    // is added.
                    runCatching {
                        val message = gson.fromJson(dataJson, ChatMessage::class.java)
                        return@runCatching message.copy(params = param)
                    }.getOrNull()
                }.onFailure {
                    LogUtils.e(it)
                }.onSuccess {
                    // The socket calls back on its own thread; the list is changed on the main one.
                    it?.let {
                        viewModelScope.launch { addMessage(it) }
                    }
                }
            }

        }
    }

    /**
     * Closes the socket when the screen's ViewModel goes away.
     */
    override fun onCleared() {
        unRegisterSocket()
        super.onCleared()
    }

    /**
     * Authenticates the socket with the device id, the push token and the agent token as headers.
     */
    private fun getEchoOptions(): EchoOptions {
        val options = EchoOptions()
        // The JVM system property portal.socket overrides the built-in host.
        options.host = System.getProperty("portal.socket") ?: "https://socket-portal.example/"
        options.headers["Device-ID"] = getUUID()
        options.headers["Device-Token"] = getFireBaseToken()
        options.headers["Authorization"] = getAgentToken()
        return options
    }

    companion object {
        /**
         * 3600000 / 10 = 360000 ms, which is six minutes.
         */
        private const val MAX_TIME_TO_HIDE_AVATAR: Int = 3600000 / 10
    }
}
