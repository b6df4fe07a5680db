/*
 * Holds the chat conversation list for one journey and keeps it current from paged loads and live
 * socket events. loadConversation fetches the current page, and progressConversations labels,
 * filters, merges, de-duplicates and sorts the rows before they are published to conversations.
 * Loading state, messages and load-more state go out as ConversationEvent values. registerSocket
 * must run before registerConversationSocketEvent, because the channel is opened on the Echo
 * client it creates. Created conversations and incoming messages are merged into the same list.
 * Without journeyResponse, loading and listening do nothing.
 */
package be.weltedex.ui.chat.conversations

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.R
import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.base.getLoadMoreStatus
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.getTravelerId
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.extensions.getAgentToken
import be.weltedex.utils.extensions.isAgentLogin
import be.weltedex.utils.extensions.getUUID
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.Gson

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import net.mrbin99.laravelechoandroid.Echo
import net.mrbin99.laravelechoandroid.EchoCallback
import net.mrbin99.laravelechoandroid.EchoOptions

import org.json.JSONObject

class ConversationVM(
    private val gson: Gson,
    private val context: Context,
    private val apiRepository: ChatRepository,
    private val journeyResponse: JourneyResponse? = null
) : BaseViewModel() {

    /**
     * Set by registerSocket; while null, the socket methods below do nothing.
     */
    private var _laravelEcho: Echo? = null

    /**
     * Page 1 means a refresh that replaces the list; higher pages append to it. It starts at 1 and
     * is only given non-null values, so the !! in page holds.
     */
    private val _page = MutableLiveData(1)
    val page get() = _page.value!!

    private val _conversationEvent = SingleLiveEvent<Event<ConversationEvent>>()
    /**
     * Written directly by the load, socket and message paths; no sources are added to this
     * mediator.
     */
    private val _conversations = MediatorLiveData<List<ChatConversation>>()

    val conversations: LiveData<List<ChatConversation>> = _conversations
    val conversationsValue get() = _conversations.value
    val conversationEvent: LiveData<Event<ConversationEvent>> get() = _conversationEvent

    /**
     * Call before loadConversation to replace the list instead of appending to it.
     */
    fun reloadPage() {
        _page.value = 1
    }

    /**
     * Call before loadConversation to append the next page.
     */
    fun incrementPage() {
        _page.value = page + 1
    }

    /**
     * Each emitted status becomes events: LOADING shows the loader; SUCCESS and ERROR hide it
     * first, then send the created conversation or the request message. Other statuses are
     * ignored. Without a journey, only the common error message is sent.
     */
    fun createAdminConversation() {
        journeyResponse?.let {
            apiRepository.createAdminConversation(
                excursionsId = it.id,
                workspaceId = it.workspaceId,
                travelerId = it.getTravelerId()
            )
                .onEach { result ->
                    when (result.status) {
                        RequestStatus.SUCCESS -> {
                            _conversationEvent.value = Event(ConversationEvent.IsLoading(false))
                            _conversationEvent.value =
                                Event(ConversationEvent.CreateAdminConversationCompleted(result.data))
                        }
                        RequestStatus.ERROR -> {
                            _conversationEvent.value = Event(ConversationEvent.IsLoading(false))
                            _conversationEvent.value =
                                Event(ConversationEvent.ShowMessage(result.requestMessage))
                        }
                        RequestStatus.LOADING -> {
                            _conversationEvent.value = Event(ConversationEvent.IsLoading(true))
                        }
                        else -> {}
                    }
                }.launchIn(viewModelScope)
        } ?: run {
            _conversationEvent.value =
                Event(ConversationEvent.ShowMessage(context.getString(R.string.common_error)))
        }
    }

    /**
     * The request uses the page as it is when the call is made. The refresh check, page == 1, is
     * evaluated again when each result arrives.
     */
    fun loadConversation() {
        viewModelScope.launch {
            journeyResponse?.let {
                apiRepository.getChatConversations(
                    excursionsId = it.id,
                    workspaceId = it.workspaceId,
                    page = page
                ) { result ->
                    when (result.status) {
                        RequestStatus.SUCCESS -> {
                            _conversations.value = progressConversations(
                                page == 1,
                                result.data?.data
                            )

                            _conversationEvent.value = Event(ConversationEvent.IsLoading(false))
                            _conversationEvent.value =
                                Event(ConversationEvent.ShowLoadMoreStatus(result.data.getLoadMoreStatus()))
                        }
                        // Marking load-more as End after an error stops the list from asking for
                        // further pages.
                        RequestStatus.ERROR -> {
                            _conversationEvent.value = Event(ConversationEvent.IsLoading(false))
                            _conversationEvent.value =
                                Event(ConversationEvent.ShowMessage(result.requestMessage))
                            _conversationEvent.value =
                                Event(ConversationEvent.ShowLoadMoreStatus(LoadMoreStatus.End))
                        }
                        RequestStatus.LOADING -> {
                            _conversationEvent.value = Event(ConversationEvent.IsLoading(true))
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Admin conversations are titled with the owner's name and are kept only for agent logins; all
     * other rows take the journey name. For example, with an existing list [A, B] and a loaded
     * page [B', C], the merged list is [A, B, B', C]. distinctBy keeps the first row with each id,
     * so the result is [A, B, C] and the old B wins over B'.
     */
    private fun progressConversations(
        isRefresh: Boolean,
        data: List<ChatConversation>?
    ): List<ChatConversation> {
        val rawConversations = (data ?: listOf()).map {
            if (it.withAdmin) it.copy(travelerName = context.getString(R.string.admin_chat, it.owner?.name))
            else it.copy(travelerName = journeyResponse?.name)
        }.filter { !it.withAdmin || isAgentLogin() }.toMutableList()

        // Existing conversations stay in front of the newly loaded ones
        if (!isRefresh) rawConversations.addAll(0, conversationsValue ?: listOf())

        // The default conversation is shown under the group chat title, whatever name the server
        // sent.
        return rawConversations.map {
            if (it.isDefault) {
                it.copy(
                    name = context.getString(R.string.group_chat)
                )
            } else it
        }.distinctBy { it.id }.sort()
    }

    /**
     * A null message is ignored. A message for a conversation not in the list, or any message
     * while the list is still empty, triggers a reload from page 1. Otherwise, if conversation 7
     * has totalUnread 2, this message becomes its last message, its count becomes 3, and the list
     * is re-sorted so it can move up.
     */
    fun newMessageComing(messageComing: ChatMessage?) {
        messageComing?.let {
            if (conversationsValue?.any { thisMessage -> thisMessage.id == it.conversationId } != true) {
                reloadPage()
                loadConversation()
            } else {
                // Set directly on the main thread, where messages are delivered, so the next one
                // builds on this list. The matched conversation gets the message as its last
                // message and one more unread, then the list is re-sorted.
                _conversations.setValue(
                    conversationsValue?.map { conversation ->
                        if (conversation.id == it.conversationId) conversation.copy(
                            lastMessage = it,
                            totalUnread = conversation.totalUnread + 1
                        )
                        else conversation
                    }?.sort()
                )
            }
        }
    }

    /**
     * The host comes from the portal.socket system property when it is set, otherwise from the
     * fixed default. The agent token and device identifiers are sent as headers. Both connect
     * callbacks only log.
     */
    fun registerSocket() {
        _laravelEcho = Echo(EchoOptions().apply {
            host = System.getProperty("portal.socket") ?: "https://socket-portal.example/"
            headers["Authorization"] = getAgentToken()
            headers["Device-ID"] = getUUID()
            headers["Device-Token"] = getFireBaseToken()
        })

        _laravelEcho?.connect(EchoCallback { args ->
            LogUtils.e("Connect socket successfully, msg = ${Gson().toJson(args)}")
        }, EchoCallback { args ->
            LogUtils.e("Connect socket failed, msg = ${Gson().toJson(args)}")
        })
    }

    fun unRegisterSocket() {
        // Also closes a connection still being made; calling this before registerSocket does
        // nothing.
        _laravelEcho?.disconnect()
    }

    /**
     * Listens on the journey's excursions channel. Each created conversation gets the journey name
     * and is merged as a non-refresh, so it joins the current list, and a row whose id is already
     * there keeps the existing one.
     */
    fun registerConversationSocketEvent() {
        journeyResponse?.let {
            _laravelEcho?.channel("excursions.${it.id}")?.apply {
                listen("ConversationCreated", EchoCallback { args ->
                    runCatching {
                        // The payload is read from the second callback argument. If it is missing,
                        // the empty string fails to parse inside runCatching; the failure is
                        // logged and the event is dropped.
                        val jsObject = JSONObject(args.getOrNull(1)?.toString().orEmpty())
                        // getString throws when the conversation field is absent, and that case
                        // ends the same way as a parse failure.
                        val conversationJson = jsObject.getString("conversation")
                        LogUtils.e(conversationJson)
                        gson.fromJson(
                            conversationJson,
                            ChatConversation::class.java
                        ).copy(travelerName = it.name)
                    }.onFailure { exception ->
                        LogUtils.e(exception)
                    }.getOrNull()?.let { thisConversation ->
                        // Built on the main thread, so a second event reads the list with the first.
                        viewModelScope.launch { _conversations.value = progressConversations(false, listOf(thisConversation)) }
                    }
                })
            }
        }
    }

    /**
     * Two stable passes. The first puts the newest last message on top and rows without one last.
     * The second lifts default conversations that have no query above the rest, keeping time order
     * inside each group. For example, [X at 10:00, D default at 9:00, Y at 11:00] becomes [D, Y,
     * X].
     */
    private fun List<ChatConversation>.sort(): List<ChatConversation> {
        val conversationWithNewNotification =
            sortedByDescending { it.lastMessage?.createdAt?.time } // The newest item will be on the top
        val finalConversation =
            conversationWithNewNotification.sortedByDescending { it.isDefault && it.query.isNullOrEmpty() }
        return finalConversation
    }
}
