/*
 * Edits the chat profile through AccessChatVM, built from the journey argument and a screen type.
 * load(true) fills in the name and photo. Save sends the typed name and any cropped photo through
 * accessChat. The next chatName update then passes viewModel.userResponse back to the previous
 * back-stack entry. Leave calls leaveConversation and pops past the conversations.
 */
package be.weltedex.ui.chat.startPage

import android.net.Uri
import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.ChatProfileFragmentBinding
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.base.BaseFragmentWithPhoto
import be.weltedex.ui.chat.conversations.ConversationFragment
import be.weltedex.utils.extensions.getTextString
import be.weltedex.utils.extensions.loadImageSimple
import be.weltedex.utils.liveData.EventObserver

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The traveller's chat profile, opened from the conversations: the chat name and photo are
 * changed on the portal, or the traveller leaves the chat.
 */
class ChatProfileFragment : BaseFragmentWithPhoto<ChatProfileFragmentBinding>() {
    private val viewModel: AccessChatVM by viewModel {
        // getInt returns 0 when the arguments exist without KEY_SCREEN_TYPE; the 2 applies only
        // when there are no arguments at all.
        parametersOf(arguments?.getSerializable(AccessChatFragment.KEY_JOURNEY) as JourneyResponse?, arguments?.getInt(AccessChatFragment.KEY_SCREEN_TYPE) ?: 2)
    }

    /**
     * A save is on its way: its success hands the saved user on to the conversations.
     */
    private var saving = false

    override fun getLayout(): Int = R.layout.chat_profile_fragment

    override fun layoutLoader() {
        mBinding.chatProfileToolBar.setNavigationOnClickListener { findNavController().popBackStack() }
        viewModel.chatName.observe(viewLifecycleOwner) {
            mBinding.chatProfileEdtName.setText(it)
            // A save that succeeded hands the saved chat user on to the conversations' header.
            if (saving) {
                saving = false
                // previousBackStackEntry is null when this page is the first on the back stack,
                // and then nothing is handed back.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(ConversationFragment.KEY_CHAT_USER_DETAIL, viewModel.userResponse)
            }
        }
        viewModel.chatUserPhoto.observe(viewLifecycleOwner) { mBinding.chatProfileImgAvatar.loadImageSimple(it.toString()) }
        mBinding.chatProfileImgAvatar.setOnClickListener { openSelectGalleryOptions() }
        viewModel.startPageEvent.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                // Every event except Loading hides the dialog.
                AccessChatEvent.Loading -> showLoadingDialog()
                else -> hideLoadingDialog()
            }
        })
        mBinding.chatProfileTvSave.setOnClickListener {
            val name = mBinding.chatProfileEdtName.getTextString()
            // A blank name shows a message and leaves saving false.
            if (name.isBlank()) mActivity?.showMessage(message = getString(R.string.conversation_empty_conversation_name))
            else {
                saving = true
                viewModel.accessChat(name, uCropSavingFile)
            }
        }
        mBinding.chatProfileTvLeave.setOnClickListener {
            viewModel.leaveConversation()
            // Pops conversationFragment as well, so the user lands on the screen that opened the
            // conversations.
            findNavController().popBackStack(R.id.conversationFragment, true)
        }
        viewModel.load(true)
    }

    override fun onUCropOutput(uri: Uri) = viewModel.updateChatAvatar(newAvatarUri = uri)
}
