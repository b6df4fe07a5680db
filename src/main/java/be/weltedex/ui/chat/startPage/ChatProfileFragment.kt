package be.weltedex.ui.chat.startPage

import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.ChatProfileFragmentBinding
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.utils.extensions.getTextString
import be.weltedex.utils.liveData.EventObserver

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The traveller's chat profile, opened from the conversations: the chat name is changed on the
 * portal, or the traveller leaves the chat.
 */
class ChatProfileFragment : BaseFragment<ChatProfileFragmentBinding>() {
    private val viewModel: AccessChatVM by viewModel {
        parametersOf(arguments?.getSerializable(AccessChatFragment.KEY_JOURNEY) as JourneyResponse?, arguments?.getInt(AccessChatFragment.KEY_SCREEN_TYPE) ?: 2)
    }

    override fun getLayout(): Int = R.layout.chat_profile_fragment

    override fun layoutLoader() {
        mBinding.chatProfileToolBar.setNavigationOnClickListener { findNavController().popBackStack() }
        viewModel.chatName.observe(viewLifecycleOwner) { mBinding.chatProfileEdtName.setText(it) }
        viewModel.startPageEvent.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                AccessChatEvent.Loading -> showLoadingDialog()
                else -> hideLoadingDialog()
            }
        })
        mBinding.chatProfileTvSave.setOnClickListener {
            val name = mBinding.chatProfileEdtName.getTextString()
            if (name.isBlank()) mActivity?.showMessage(message = getString(R.string.conversation_empty_conversation_name))
            else viewModel.accessChat(name)
        }
        mBinding.chatProfileTvLeave.setOnClickListener {
            viewModel.leaveConversation()
            findNavController().popBackStack(R.id.conversationFragment, true)
        }
        viewModel.load(true)
    }
}
