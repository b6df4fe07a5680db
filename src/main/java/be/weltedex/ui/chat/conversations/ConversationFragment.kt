/*
 * Shows the paged list of chat conversations for a journey and keeps it current. ConversationVM
 * loads pages, and its LiveData and events drive the adapter, the refresh spinner, the loading
 * dialog and the load-more footer. Each resume reloads from the first page and subscribes to the
 * socket and to a local broadcast that pushes new messages into the view model, and each pause
 * drops both. Clicks open the participants picker, an admin conversation, the user's profile or
 * the message screen for a tapped row, passing along the journey and user read from the arguments.
 */
package be.weltedex.ui.chat.conversations

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.databinding.ConversationFragmentBinding
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.isEnableChatToAdmin
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.chat.message.MessageActivity
import be.weltedex.ui.chat.participants.ParticipantsFragment
import be.weltedex.utils.extensions.appNavOptions
import be.weltedex.utils.extensions.isAgentLogin
import be.weltedex.utils.liveData.EventObserver
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConversationFragment : BaseFragment<ConversationFragmentBinding>(), View.OnClickListener {
    private var jobHandleScrollToTop: Job? = null
    private var shouldScroll = false
    private var journeyDetail: JourneyResponse? = null
    private var chatUserResponse: ChatUserResponse? = null

    /**
     * Starts false and is set back to false at the end of every onResume, so the reload branch
     * there runs on each resume.
     */
    private var isFisrtTime = false

    /**
     * Koin builds the view model with the journey from the arguments, or with null when the
     * argument is absent or not a JourneyResponse.
     */
    private val mConversationViewModel: ConversationVM by viewModel {
        parametersOf(arguments?.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?)
    }

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent's "message_detail" extra is handed on as a ChatMessage, and the view
            // model receives null when the intent or extra is missing.
            mConversationViewModel.newMessageComing(intent?.getSerializableExtra("message_detail") as ChatMessage?)
            shouldScroll = true
            LogUtils.e("conversation message -> ${intent?.getSerializableExtra("message_detail")}")
        }
    }

    /**
     * Built lazily on first use, in layoutLoader or in the conversations observer. Loading more
     * starts when the list is within 5 items of its end, but not while the first page does not
     * fill the screen.
     */
    private val mConversationAdapter: ConversationAdapter by lazy {
        ConversationAdapter().apply {
            loadMoreModule.preLoadNumber = 5
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener {
                // The page is advanced before loading, so loadConversation fetches the next page
                // and does not repeat the current one.
                mConversationViewModel.incrementPage()
                mConversationViewModel.loadConversation()
            }

            // setDiffNewData below needs this callback to compute row changes instead of replacing
            // the whole list.
            setDiffCallback(ChatConversation.diff)

            setOnItemClickListener { _, _, position ->
                // open Message screen
                openChatScreen(getItem(position))
            }
        }
    }

    override fun getLayout(): Int = R.layout.conversation_fragment

    /**
     * Fills the fields that layoutLoader binds and that openChatScreen and openUserProfileSetting
     * pass on, and both stay null without arguments.
     */
    override fun getDataFromBundle() {
        arguments?.also {
            journeyDetail = it.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?
            chatUserResponse = it.getSerializable(KEY_CHAT_USER_DETAIL) as ChatUserResponse?
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFisrtTime.not()) {
            // Resetting the page first makes the next load start again from the first page.
            mConversationViewModel.reloadPage()
            mConversationViewModel.loadConversation()
        }
        // The socket is registered before its conversation events, and onPause undoes the socket
        // and the broadcast receiver so that each resume and pause pair stays balanced.
        mConversationViewModel.registerSocket()
        mConversationViewModel.registerConversationSocketEvent()
        startRegisterMessageFromBroadCast()

        isFisrtTime = false
    }

    override fun onPause() {
        super.onPause()
        mConversationViewModel.unRegisterSocket()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mMessageReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // get user detail from the back stack entry's saved state
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ChatUserResponse>(KEY_CHAT_USER_DETAIL)
            ?.observe(viewLifecycleOwner, {
                // Executing pending bindings at once shows a user returned through the saved state
                // without waiting for the next frame.
                mBinding.user = it
                mBinding.executePendingBindings()
            })

        // The observers are attached the first time the fragment reaches the resumed state, after
        // the first reload in onResume has already started.
        lifecycleScope.launchWhenResumed {
            // Load Conversation
            mConversationViewModel.conversations.observe(viewLifecycleOwner, {
                // Any list emission ends a pull-to-refresh, whether it came from a refresh, a page
                // load or a pushed message.
                mBinding.conversationRefresh.isRefreshing = false

                // A null list gives null here, which the adapter treats as an empty list.
                mConversationAdapter.setDiffNewData(it?.toMutableList())
            })

            // Show event of conversation fragment
            mConversationViewModel.conversationEvent.observe(viewLifecycleOwner, EventObserver { event ->
                when (event) {
                    is ConversationEvent.ShowMessage -> {
                        mBinding.conversationRefresh.isRefreshing = false
                        mActivity?.showMessage(message = event.message)
                    }
                    is ConversationEvent.IsLoading -> {
                        if (event.isLoading) showLoadingDialog()
                        else hideLoadingDialog()
                    }
                    is ConversationEvent.ShowLoadMoreStatus -> {
                        // Complete re-arms the footer for the next page, and End stops further
                        // page requests.
                        if (event.status == LoadMoreStatus.Complete)
                            mConversationAdapter.loadMoreModule.loadMoreComplete()
                        if (event.status == LoadMoreStatus.End)
                            mConversationAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                    is ConversationEvent.CreateAdminConversationCompleted -> openChatScreen(event.conversation)
                }
            })
        }
    }

    override fun layoutLoader() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.container)

        mBinding.onClick = this
        // Starts with the bundle's user, and the saved-state observer in onViewCreated replaces it
        // whenever a new user is published.
        mBinding.user = chatUserResponse
        // shown for non-agent users when the journey allows chatting with the admin
        mBinding.isShowChatWithAdmin = !isAgentLogin() && journeyDetail.isEnableChatToAdmin()

        // if is chat user able to create chat user only
        // Agent is not allow to create the conversation
        mBinding.isShowCreateChat = !isAgentLogin()
        // to control Journey Detail Section
        mBinding.journeyDetail = journeyDetail
        mBinding.conversationList.adapter = mConversationAdapter

        // NAV BAR
        mBinding.conversationToolBar.setNavigationOnClickListener { findNavController().popBackStack() }

        // Pull-to-refresh follows the same reset-then-load order as onResume.
        mBinding.conversationRefresh.setOnRefreshListener {
            // reload the data
            mConversationViewModel.reloadPage()
            mConversationViewModel.loadConversation()
        }

        mBinding.conversationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any drag or fling cancels a pending scroll-to-top job, so the list does not jump
                // while the user moves it.
                if (newState != RecyclerView.SCROLL_STATE_IDLE)
                    jobHandleScrollToTop?.cancel()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.conversationCreateNew -> createNewConversation()
            R.id.conversationChatAdminContainer -> createAdminConversation()
            R.id.conversationUserAvatar -> openUserProfileSetting()
        }
    }

    private fun createAdminConversation() {
        mConversationViewModel.createAdminConversation()
    }

    private fun createNewConversation() {
        findNavController().navigate(R.id.participantsFragment, ParticipantsFragment.withArguments(1), appNavOptions())
    }

    internal fun openChatScreen(item: ChatConversation?) {
        // A null row shows the common error instead of navigating.
        if (item == null) {
            mActivity?.showMessage(message = getString(R.string.common_error))
            return
        }

        // If no user detail was passed, the user id falls back to 0.
        findNavController().navigate(
            R.id.messageScreen,
            MessageActivity.withArguments(chatUserResponse?.id
                ?: 0, item.id, item.isDefault, item.joined, item.chatMember, journeyDetail),
            appNavOptions()
        )
    }

    private fun openUserProfileSetting() {
        findNavController().navigate(
            R.id.viewProfile, bundleOf(
                "accessChat.screenType" to 2,
                "accessChat.journeyDetail" to journeyDetail
            ), appNavOptions()
        )
    }

    private fun startRegisterMessageFromBroadCast() {
        // Only broadcasts sent locally with this exact action reach mMessageReceiver.
        val intentFilter = IntentFilter("be.weltedex.thema_travel.messageReceiver")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mMessageReceiver, intentFilter)
    }

    companion object {
        /**
         * The first two keys serve both the fragment arguments and the back stack saved state read
         * in onViewCreated.
         */
        const val KEY_JOURNEY_RESPONSE = "conversationFragment.journeyDetail"
        const val KEY_CHAT_USER_DETAIL = "conversationFragment.userDetail"

        const val KEY_CONVERSATIONS_RESULT = "conversationFragment.resultKey"
        const val KEY_CONVERSATIONS_RELOAD = "conversationFragment.reload"
    }
}
