/*
 * Shows a list of chat users for picking participants, in one of three modes: choosing people to
 * start a conversation, adding people to an existing one, or viewing everyone already in a chat.
 * The mode and the conversation come from the argument bundle built by withArguments and are
 * passed to a ParticipantsVM through Koin. The view model handles the list, paging, selection and
 * server calls, and reports back through an event stream and a participants LiveData. The fragment
 * sends row taps and button presses to the view model, and turns its events into navigation,
 * messages, loading dialogs and load-more states.
 */
package be.weltedex.ui.chat.participants

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentParticipantsBinding
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.chat.createConversation.CreateConversationFragment
import be.weltedex.ui.chat.message.MessageActivity
import be.weltedex.utils.extensions.appNavOptions
import be.weltedex.utils.extensions.navigateActionSafes
import be.weltedex.utils.extensions.paddingStatusBar
import be.weltedex.utils.liveData.EventObserver
import be.weltedex.widget.customview.button.ButtonTypeA
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ParticipantsFragment : BaseFragment<FragmentParticipantsBinding>() {

    companion object {
        /**
         * Builds the bundle this fragment reads back in mViewModel. The mode picks the behaviour,
         * and the conversation is stored as a Serializable under KEY_CONVERSATION.
         */
        fun withArguments(
                mode: Int,
                conversation: ChatConversation? = null,
                isOneToOne: Boolean = false,
                conversationDetail: ChatConversation? = null
        ): Bundle {
            return bundleOf(
                    KEY_SCREEN_MODE to mode,
                    KEY_CONVERSATION_1_2_1 to isOneToOne,
                    KEY_CONVERSATION to conversation,
                    KEY_CONVERSATION_DETAIL to conversationDetail
            )
        }

        private const val ENABLE_GROUP_CHAT = false

        private const val KEY_CONVERSATION_1_2_1 = "conversationFragment.oneToOne"
        const val KEY_CONVERSATION = "participants.conversation"
        const val KEY_CONVERSATION_DETAIL = "participants.conversationDetail"
        const val KEY_CONVERSATION_ID = "participants.conversationId"

        /**
         * Together these form the result contract. When a screen sets a result under REQUEST_KEY
         * that contains KEY_CONVERSATION_RELOAD, the listener registered in onCreate clears the
         * list and reloads it.
         */
        const val REQUEST_KEY = "participants.requestKey"
        const val KEY_CONVERSATION_RELOAD = "participants.reload"

        /**
         * The handleSubmitAction, getToolbarText and getButtonLabel methods switch on these
         * values; any other value falls to their else branches.
         */
        const val MODE_CREATE_BY_CHAT = 1 // create conversation by participants
        const val MODE_ADD_MORE_PARTICIPANT = 2
        const val MODE_VIEW_ALL_PARTICIPANT = 3
        const val KEY_SCREEN_MODE = "participants.mode"
    }

    /**
     * The parameters are positional (mode, conversation id, conversation), so their order must
     * match the view model's Koin definition. The mode falls back to MODE_CREATE_BY_CHAT when
     * arguments are missing. The id is -1 when its key is absent and null when there are no
     * arguments. The conversation is null when it was not supplied.
     */
    private val mViewModel: ParticipantsVM by viewModel {
        parametersOf(
                arguments?.getInt(KEY_SCREEN_MODE, MODE_CREATE_BY_CHAT) ?: MODE_CREATE_BY_CHAT,
                arguments?.getInt(KEY_CONVERSATION_ID, -1),
                arguments?.getSerializable(KEY_CONVERSATION) as ChatConversation?
        )
    }

    /**
     * The adapter is created lazily on first use, which may happen inside onCreate's result
     * listener before any view exists.
     */
    private val participantsAdapter: ParticipantsAdapter by lazy {
        ParticipantsAdapter().apply {
            // With this diff callback, setDiffNewData works out per-row changes instead of
            // replacing the whole list.
            this.setDiffCallback(ChatUserResponse.diff)

            this.setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                mViewModel.setParticipantSelected(
                        isEnableGroupChat = false,
                        selectedItem = item
                )
            }

            // With auto load and preLoadNumber 5, the next page is requested once scrolling comes
            // within five items of the end. The module stays in its loading state until a
            // ShowLoadMoreStatus event below calls loadMoreComplete or loadMoreEnd.
            loadMoreModule.apply {
                isEnableLoadMore = true
                preLoadNumber = 5
                isAutoLoadMore = true
                setOnLoadMoreListener {
                    mViewModel.incrementPage()
                }
            }
        }
    }

    /**
     * Reloads on every resume, including the return from a pushed add-mode screen or a
     * conversation screen.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.reloadPage()
    }

    override fun getLayout(): Int = R.layout.fragment_participants

    override fun layoutLoader() {
        mBinding.container.paddingStatusBar()
        mBinding.toolBar.apply {
            title = getToolbarText()
        }.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // With no item animator, diff updates swap rows in place without animation.
        mBinding.participantsRcv.itemAnimator = null
        mBinding.participantsRcv.setHasFixedSize(true)
        mBinding.participantsRcv.adapter = participantsAdapter
        mBinding.btnCreateConversations.apply {
            setActionButtonLabel(getButtonLabel())
            onClickListener = (object : ButtonTypeA.OnClickListener {
                override fun onCancelClickListener() {

                }

                override fun onActionClickListener() {
                    handleSubmitAction()
                }
            })
        }

        // In view-all mode the rows are read-only. Clearing the listener set in the adapter's lazy
        // block makes taps do nothing, and the button opens add mode instead.
        if (mViewModel.screenMode == MODE_VIEW_ALL_PARTICIPANT) {
            participantsAdapter.setOnItemClickListener(null)
        }
    }

    /**
     * Create mode checks the adapter's selection first, so the view model is only asked to create
     * a conversation when someone is selected. Add mode leaves that check to the view model, which
     * can answer with NoneParticipantIsSelected.
     */
    private fun handleSubmitAction() {
        when (mViewModel.screenMode) {
            MODE_CREATE_BY_CHAT -> {
                if (participantsAdapter.anyParticipantsSelected()) {
                    mViewModel.createConversations()
                } else {
                    mActivity?.showMessage(message = getString(R.string.participants_havent_selected_anyone_yet))
                }
            }
            MODE_ADD_MORE_PARTICIPANT -> {
                mViewModel.addOrRemoveParticipants()
            }
            MODE_VIEW_ALL_PARTICIPANT -> {
                openModeAddParticipants()
            }
            else -> {
                mActivity?.showMessage(getString(R.string.common_error))
            }
        }
    }

    /**
     * Pushes a new instance of this same destination in add mode, carrying the current
     * conversation. Its AddParticipantsSuccess result comes back here through REQUEST_KEY and
     * triggers a reload.
     */
    private fun openModeAddParticipants() {
        findNavController().navigate(
                R.id.participantsFragment,
                withArguments(
                        mode = MODE_ADD_MORE_PARTICIPANT,
                        conversation = mViewModel.conversation
                ),
                appNavOptions()
        )
    }

    /**
     * Both selection modes share one title; only view-all mode shows a different one.
     */
    private fun getToolbarText(): String {
        return when (mViewModel.screenMode) {
            MODE_ADD_MORE_PARTICIPANT -> getString(R.string.conversation_select_participans)
            MODE_CREATE_BY_CHAT -> getString(R.string.conversation_select_participans)
            MODE_VIEW_ALL_PARTICIPANT -> getString(R.string.conversation_participants_in_chat)
            else -> getString(R.string.conversation_select_participans)
        }
    }

    /**
     * An unknown mode gets an empty label.
     */
    private fun getButtonLabel() = when (mViewModel.screenMode) {
        MODE_ADD_MORE_PARTICIPANT -> getString(R.string.conversation_add_more_pacticipants_button)
        MODE_CREATE_BY_CHAT -> getString(R.string.conversation_create_chat_button)
        MODE_VIEW_ALL_PARTICIPANT -> getString(R.string.conversation_add_pacticipants_button)
        else -> ""
    }

    /**
     * The listener is registered in onCreate, not tied to the view, so it still receives results
     * while this fragment's view is gone on the back stack. setNewInstance(null) empties the list
     * before reloadPage fetches it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(REQUEST_KEY) { _, bundle ->
            if (bundle.containsKey(KEY_CONVERSATION_RELOAD)) {
                participantsAdapter.setNewInstance(null)
                mViewModel.reloadPage()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerDataObserverChange()
    }

    private fun registerDataObserverChange() {
        // Observed with viewLifecycleOwner, so events stop reaching this screen once its view is
        // destroyed.
        mViewModel.getEvent().observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is ParticipantsEvent.AddParticipantsSuccess -> {
                    // Tells the screen below, which listens on REQUEST_KEY, to reload, then
                    // returns to it.
                    setFragmentResult(
                            REQUEST_KEY, bundleOf(
                            KEY_CONVERSATION_RELOAD to true
                    ))
                    findNavController().popBackStack()
                }
                is ParticipantsEvent.CreateParticipantsSuccess -> {
                    // Navigation only happens for a successful result that carries a conversation
                    // detail; otherwise the event is dropped without a message.
                    if (!event.isSuccess) return@EventObserver
                    val conversation = event.conversationDetail ?: return@EventObserver
                    // Sets a reload result under the conversation screen's key, then opens the
                    // message screen. With singleTop and a non-inclusive pop up to
                    // conversationFragment, the back stack ends as conversation list then
                    // messages, and this picker is removed.
                    setFragmentResult("conversationFragment.resultKey", bundleOf(
                            "conversationFragment.reload" to true
                    ))

                    findNavController().navigate(
                            R.id.messageScreen,
                            MessageActivity.withArguments(
                                    conversationId = conversation.id,
                                    isChatDefault = conversation.isDefault,
                                    chatUserId = -1,
                                    chatMember = conversation.chatMember,
                                    journeyDetail = mViewModel.getCurrentJourneySelected(),
                                    isJoinConversation = conversation.joined
                            ),
                            appNavOptions {
                                this.setLaunchSingleTop(true)
                                this.setPopUpTo(R.id.conversationFragment, false)
                            }
                    )
                }
                is ParticipantsEvent.IsLoading -> {
                    if (event.isLoading) showLoadingDialog() else hideLoadingDialog()
                }
                is ParticipantsEvent.NoneParticipantIsSelected -> {
                    mActivity?.showMessage(getString(R.string.participants_havent_selected_anyone_yet))
                }
                is ParticipantsEvent.OpenCreateParticipantsScreen -> {
                    // The selected ids are converted to an IntArray, because
                    // CreateConversationFragment.withArguments takes one.
                    findNavController().navigateActionSafes(
                            ParticipantsFragmentDirections.createConversationFragment(),
                            CreateConversationFragment.withArguments(
                                    ids = event.participantsIds.toIntArray()
                            )
                    )
                }
                is ParticipantsEvent.ShowLoadMoreStatus -> {
                    // Complete lets the module request further pages. End stops paging, and its
                    // true argument hides the end footer. Any other status is ignored here.
                    if (event.status == LoadMoreStatus.Complete) {
                        participantsAdapter.loadMoreModule.loadMoreComplete()
                    } else if (event.status == LoadMoreStatus.End) {
                        participantsAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
                is ParticipantsEvent.ShowMessage -> {
                    mActivity?.showMessage(event.message)
                }
                is ParticipantsEvent.ShowSubmitButton -> {
                    // GONE takes the button out of the layout rather than just hiding it.
                    mBinding.btnCreateConversations.visibility = if (event.isShow) View.VISIBLE else View.GONE
                }
            }
        })

        mViewModel.getParticipants().observe(viewLifecycleOwner, {
            // The list is copied into a mutable list because setDiffNewData takes a MutableList,
            // and the diff callback set above then updates only the rows that changed.
            participantsAdapter.setDiffNewData(it?.toMutableList())
        })
    }
}
