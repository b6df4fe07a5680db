/*
 * Shows one chat conversation in a fragment. Its arguments, built by withArguments, carry the user
 * id, the conversation id, the journey and the chat member, and these are handed to the view model
 * when it is created. layoutLoader wires up the list, the pull-to-refresh and the click handlers.
 * Once the view is resumed it observes the view model: message lists reach the adapter by diff,
 * events drive loading, paging, sending and navigation, and workspace settings recolour the input
 * bar. onResume and onPause tell the application which conversation is on screen and clear it
 * again on pause.
 */
package be.weltedex.ui.chat.message

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.MainApplication
import be.weltedex.R
import be.weltedex.databinding.ChatMessageFragmentBinding
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.chat.participants.ParticipantsFragment
import be.weltedex.utils.extensions.changeBackgroundColor
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.isAgentLogin
import be.weltedex.utils.liveData.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MessageActivity : BaseFragment<ChatMessageFragmentBinding>(),
    View.OnClickListener {

    override fun getLayout(): Int = R.layout.chat_message_fragment

    /**
     * Parameters are passed by position. When arguments are missing, all four are null; when only
     * a key is missing, the user id falls back to -1 and the conversation id to 0.
     */
    internal val viewModel: MessageVM by viewModel(null) {
        parametersOf(
            arguments?.getInt(USER_ID, -1),
            arguments?.getInt(CONVERSATION_ID, 0),
            arguments?.getSerializable(JOURNEY_DETAIL) as JourneyResponse?,
            arguments?.getSerializable(CONVERSATION_CHAT_MEMBER) as ChatUserResponse?
        )
    }

    /**
     * Filled by getDataFromBundle from the same argument keys the view model reads.
     */
    private var journeyDetail: JourneyResponse? = null
    private var conversationMember: ChatUserResponse? = null

    /**
     * Created lazily on first use in setupView. Paging fires when one item remains before the end.
     * It stays off when the first page does not fill the screen, and clicking the end view does
     * nothing.
     */
    private val messageAdapter: MessageAdapter by lazy {
        MessageAdapter().apply {
            setDiffCallback(ChatMessage.diff)
            setOnItemClickListener(ItemClickListener(this))
            loadMoreModule.apply {
                preLoadNumber = 1
                isAutoLoadMore = true
                enableLoadMoreEndClick = false
                isEnableLoadMoreIfNotFullPage = false
                setOnLoadMoreListener(LoadMoreListener(this@MessageActivity))
            }
        }
    }

    override var specialBackground: List<Int> = listOf(R.id.messageContainer)

    override fun layoutLoader() {
        setupView()

        // Observers are attached only once the view reaches RESUMED, with the view as lifecycle
        // owner, so a view made again on return gets one set of them.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver {
                handlerMessageEvent(it)
            })
            // For an admin conversation an agent sees admin_chat with the member's name, or plain
            // admin if there is no name; anyone else sees conversation_chat_with_admin. Other
            // conversations show their name, or an empty title. LoadChatMemberCompleted applies
            // the same rules.
            viewModel.conversationLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                mBinding.chatMessageToolBar.title =
                    if (it?.withAdmin == true) {
                        if (isAgentLogin()) {
                            it.chatMember?.name?.let { name ->
                                getString(R.string.admin_chat, name)
                            } ?: getString(R.string.admin)
                        } else {
                            getString(R.string.conversation_chat_with_admin)
                        }
                    } else {
                        it?.name ?: ""
                    }
            })
            viewModel.message.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                messageAdapter.setDiffNewData(it?.toMutableList())
            })
            // Each lastMessage value goes back into the view model, not to the adapter, so the
            // adapter only ever receives whole lists through message.
            viewModel.lastMessage.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                viewModel.addMessage(it)
            })
            viewModel.workSpaceSetting.observe(viewLifecycleOwner, androidx.lifecycle.Observer { ws ->
                updateWSSetting(ws)
            })
        }
    }

    private fun setupView() {
        mBinding.apply {
            // Binds the layout's click views to onClick below.
            onClick = this@MessageActivity
            chatMessageToolBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            chatMessageRcv.apply {
                setHasFixedSize(true)
                adapter = messageAdapter
            }
            // An insert at position 0 scrolls to the top. An insert at position 5 rebinds item 4,
            // the one just before the new block. An insert at position 1 does neither.
            messageAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Newest messages are inserted at the top of the list
                    if (positionStart == 0) mBinding.chatMessageRcv.smoothScrollToPosition(0)
                    else if (positionStart > 1) messageAdapter.notifyItemChanged(positionStart - 1)
                }
            })
            // Pull-to-refresh resets the page, empties the list and reloads. It then turns paging
            // back on so older pages can load again after StopLoadMore has ended it.
            chatRefresh.setOnRefreshListener {
                viewModel.resetPage()
                viewModel.clearMessage()
                viewModel.loadChatMessages()
                messageAdapter.loadMoreModule.isEnableLoadMore = true
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.chatBtnSendMessage -> doSendMessage()
            R.id.icShowParticipants -> doViewParticipantsInChat()
        }
    }

    /**
     * Opens the participants screen with the view model's current conversationDetail.
     */
    private fun doViewParticipantsInChat() {
        findNavController().navigate(
            R.id.participantsFragment,
            ParticipantsFragment.withArguments(
                3,
                viewModel.conversationDetail
            )
        )
    }

    override fun getDataFromBundle() {
        arguments?.let {
            journeyDetail = it.getSerializable(JOURNEY_DETAIL) as JourneyResponse?
            conversationMember = it.getSerializable(CONVERSATION_CHAT_MEMBER) as ChatUserResponse?
        }
    }

    /**
     * Registers this conversation with the application while the chat is visible; onPause undoes
     * both calls, so the two must stay paired.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity().application as MainApplication).apply {
            chatResumed()
            setConversation(viewModel.conversationId)
        }
    }

    override fun onPause() {
        super.onPause()
        (requireActivity().application as MainApplication).apply {
            chatPaused()
            setConversation(null)
        }
    }

    /**
     * Text is trimmed first, so " hi " sends "hi" and whitespace-only input sends nothing. The
     * field is cleared later, only when a SendChat event reports sending.
     */
    private fun doSendMessage() {
        mBinding.chatEdtContent.text?.trim()?.let {
            if (!TextUtils.isEmpty(it.toString())) {
                viewModel.sendChatMessage(it.toString())
            }
        }
    }

    /**
     * Idle, NewMessageComing and Typing are deliberately left without any action.
     */
    private fun handlerMessageEvent(response: MessageEvent) {
        when (response) {
            MessageEvent.Idle -> {
            }
            MessageEvent.LoadMoreComplete -> {
                // Marks the current page as loaded so the next load-more can fire.
                messageAdapter.loadMoreModule.loadMoreComplete()
            }
            MessageEvent.StopLoadMore -> {
                messageAdapter.loadMoreModule.loadMoreEnd(true)
            }
            is MessageEvent.Loading -> {
                // Hiding the loading dialog also stops the pull-to-refresh spinner, which
                // otherwise would keep spinning after a refresh.
                if (response.isShowing) showLoadingDialog()
                else {
                    hideLoadingDialog()
                    mBinding.chatRefresh.isRefreshing = false
                }
            }
            is MessageEvent.NewMessageComing -> {
            }
            // The user has no access to this chat, so the screen closes.
            MessageEvent.DidNotAccessChat -> {
                findNavController().popBackStack()
            }
            is MessageEvent.SendChat -> {
                if (response.isSending) mBinding.chatEdtContent.setText(null)
            }
            is MessageEvent.Typing -> {
            }
            is MessageEvent.ShowMessage -> {
                // Falls back to the unknown_error text when the event carries no message.
                mActivity?.showMessage(message = response.message ?: getString(R.string.unknown_error))
            }
            is MessageEvent.LoadChatMemberCompleted -> {
                mBinding.chatMessageToolBar.title =
                    if (response.conversation?.withAdmin == true) {
                        if (isAgentLogin()) {
                            response.conversation.chatMember?.name?.let { name ->
                                getString(R.string.admin_chat, name)
                            } ?: getString(R.string.admin)
                        } else {
                            getString(R.string.conversation_chat_with_admin)
                        }
                    } else {
                        response.conversation?.name ?: ""
                    }
            }
        }
    }

    /**
     * Returns the setting, or null without changes when there is none. The two text colours go to
     * the adapter unparsed. Every other colour string is parsed inside runCatching, so a null or
     * unparsable value leaves that part of the input bar as it was.
     */
    internal fun updateWSSetting(setting: WorkSpaceSetting?) = setting?.apply {

        messageAdapter.setColor(chatColorTextLeft, chatColorTextRight)

        chatColorButtonSend?.let {
            kotlin.runCatching { Color.parseColor(it) }.onSuccess { color ->
                mBinding.buttonSendBackground.changeImageViewDrawableColor(color)
            }
        }

        chatColorBackgroundBottom?.let {
            kotlin.runCatching { Color.parseColor(it) }.onSuccess { color ->
                changeBackgroundColor(mBinding.chatEdtContent, color)
            }
        }

        chatColorTextBottom?.let {
            kotlin.runCatching { Color.parseColor(it) }.onSuccess { color ->
                mBinding.chatEdtContent.setTextColor(color)
                mBinding.chatEdtContent.setHintTextColor(color)
            }
        }
        // Passes the whole setting on to the base fragment's template colouring after the local
        // colours are set.
        applyColorForSpecialTemplate(this)
    }

    companion object {
        const val USER_ID = "message.userID"
        const val JOURNEY_DETAIL = "message.journeyDetail"
        const val CONVERSATION_ID = "message.conversationDetail"
        private const val CONVERSATION_CHAT_MEMBER = "message.conversationMember"
        private const val CONVERSATION_JOINED = "message.joined"
        private const val CONVERSATION_DEFAULT = "message.isDefault"

        /**
         * Builds the argument bundle this fragment reads. The journey and the chat member may be
         * null, and the joined and default flags are written under their own keys.
         */
        fun withArguments(
            chatUserId: Int,
            conversationId: Int,
            isChatDefault: Boolean = false,
            isJoinConversation: Boolean = true,
            chatMember: ChatUserResponse? = null,
            journeyDetail: JourneyResponse? = null
        ) =
            bundleOf(
                USER_ID to chatUserId,
                JOURNEY_DETAIL to journeyDetail,
                CONVERSATION_ID to conversationId,
                CONVERSATION_CHAT_MEMBER to chatMember,
                CONVERSATION_JOINED to isJoinConversation,
                CONVERSATION_DEFAULT to isChatDefault
            )
    }
}
