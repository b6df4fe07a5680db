/*
 * Drives the chat start page through AccessChatVM. layoutLoader binds the name and photo LiveData,
 * reacts to startPageEvent, and ends with load(false) for the access check. An OpenConversation
 * event with isOpen true moves on to the conversations. Join sends the typed name together with
 * any cropped photo file.
 */
package be.weltedex.ui.chat.startPage

import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

import be.weltedex.R
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.databinding.AccessChatFragmentBinding
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.base.BaseFragmentWithPhoto
import be.weltedex.ui.chat.conversations.ConversationFragment
import be.weltedex.utils.extensions.getTextString
import be.weltedex.utils.extensions.loadImageSimple
import be.weltedex.utils.liveData.EventObserver

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The chat's start page: a traveller who has joined the journey's chat goes straight on to the
 * conversations; one who has not picks a chat name and a photo, and joins.
 */
class AccessChatFragment : BaseFragmentWithPhoto<AccessChatFragmentBinding>() {
    /**
     * Read from either argument key, KEY_JOURNEY first; null when neither key is set.
     */
    private val journey: JourneyResponse?
        get() = (arguments?.getSerializable(KEY_JOURNEY) ?: arguments?.getSerializable(ConversationFragment.KEY_JOURNEY_RESPONSE)) as JourneyResponse?

    private val viewModel: AccessChatVM by viewModel { parametersOf(journey, 0) }
    /**
     * True from a join tap until the next chatName update.
     */
    private var joining = false

    override fun getLayout(): Int = R.layout.access_chat_fragment

    override fun layoutLoader() {
        viewModel.chatName.observe(viewLifecycleOwner) {
            mBinding.accessChatEdtName.setText(it)
            // A join that succeeded stores the chat name; the access check then runs again and
            // opens the conversations.
            if (joining) {
                joining = false
                viewModel.load(false)
            }
        }
        viewModel.chatUserPhoto.observe(viewLifecycleOwner) { mBinding.accessChatImgAvatar.loadImageSimple(it.toString()) }
        mBinding.accessChatImgAvatar.setOnClickListener { openSelectGalleryOptions() }
        viewModel.startPageEvent.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                AccessChatEvent.Loading -> showLoadingDialog()
                AccessChatEvent.StopLoading -> hideLoadingDialog()
                is AccessChatEvent.CheckAccessChat -> hideLoadingDialog()
                is AccessChatEvent.OpenConversation -> {
                    hideLoadingDialog()
                    if (event.isOpen) openConversations(event.user)
                }
            }
        })
        mBinding.accessChatTvJoin.setOnClickListener {
            val name = mBinding.accessChatEdtName.getTextString()
            // A blank name, including spaces only, shows a message and sends nothing.
            if (name.isBlank()) mActivity?.showMessage(message = getString(R.string.conversation_empty_conversation_name))
            else {
                joining = true
                // uCropSavingFile is null when no photo has been cropped.
                viewModel.joinConversation(name, uCropSavingFile)
            }
        }
        viewModel.load(false)
    }

    /**
     * The crop's Uri goes to the view model as soon as it exists; the file itself is sent only
     * with the join.
     */
    override fun onUCropOutput(uri: Uri) = viewModel.updateChatAvatar(newAvatarUri = uri)

    private fun openConversations(user: ChatUserResponse?) {
        // popUpTo accessChat with inclusive drops this page, so going back from the conversations
        // does not return here.
        findNavController().navigate(R.id.conversationFragment, bundleOf(ConversationFragment.KEY_JOURNEY_RESPONSE to journey, ConversationFragment.KEY_CHAT_USER_DETAIL to user),
            navOptions { popUpTo(R.id.accessChat) { inclusive = true } })
    }

    companion object {
        const val KEY_JOURNEY = "accessChat.journeyDetail"
        /**
         * Read by ChatProfileFragment as the second view model parameter.
         */
        const val KEY_SCREEN_TYPE = "accessChat.screenType"
    }
}
