/*
 * Lets the user name a new conversation and optionally attach a cropped image, then asks
 * CreateConversationVM to create it with the participant ids passed through withArguments.
 * Submitting validates the name and hands it to the view model with uCropSavingFile. Results come
 * back as CreateConversationEvent values: loading and message events update the UI, and a
 * completed creation tells the previous screen to reload before opening the message screen.
 * Choosing an image goes through the base class's gallery and crop flow, which ends in
 * onUCropOutput.
 */
package be.weltedex.ui.chat.createConversation

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import be.weltedex.R
import be.weltedex.databinding.FragmentCreateConversationBinding
import be.weltedex.ui.base.BaseFragmentWithPhoto
import be.weltedex.ui.chat.message.MessageActivity
import be.weltedex.utils.extensions.appNavOptions
import be.weltedex.utils.extensions.invisible
import be.weltedex.utils.extensions.show
import be.weltedex.utils.liveData.EventObserver
import be.weltedex.widget.customview.button.ButtonTypeA

import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide

class CreateConversationFragment: BaseFragmentWithPhoto<FragmentCreateConversationBinding>(), View.OnClickListener {

    /**
     * The ids come from the bundle built by withArguments; if the fragment was opened without that
     * bundle, null is passed to the view model.
     */
    internal val mViewModel: CreateConversationVM by viewModel {
        parametersOf(arguments?.getIntArray(KEY_PARTICIPANTS_IDS))
    }

    override fun getLayout(): Int = R.layout.fragment_create_conversation

    override fun layoutLoader() {
        setupView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerDataObserverChange()
    }

    /**
     * Validate chat name
     * */
    private fun validate(): Boolean {
        return when {
            // A null or empty name fails, but a name of only spaces passes.
            mBinding.createConversationChatName.editableText?.toString().isNullOrEmpty() -> {
                mActivity?.showMessage(message = getString(R.string.conversation_empty_conversation_name))
                false
            }
            else -> true
        }
    }

    private fun setupView() {

        mBinding.setOnClick(this)

        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.conversationBackButton)

        // The action callback only forwards to the view model when validate succeeds. The cancel
        // callback leaves the screen without creating anything.
        mBinding.createConversationSubmitButton.onClickListener = (object : ButtonTypeA.OnClickListener {

            override fun onActionClickListener() {
                if (!validate()) return

                // uCropSavingFile is null when no image was chosen and is passed as it stands.
                mViewModel.createNewChat(mBinding.createConversationChatName.editableText.toString(), uCropSavingFile)
            }

            override fun onCancelClickListener() {
                findNavController().popBackStack()
            }

        })

        handleShowUploadButton()
    }

    /**
     * Based on current existing path file to show proper icon for upload
     * */
    private fun handleShowUploadButton() {
        // With no cropped file, the central upload icon is shown. Once a file exists, the
        // top-right icon replaces it so the preview stays visible.
        when(uCropSavingFile) {
            null -> {
                mBinding.uploadImageCenter.show()
                mBinding.uploadImageTopRight.invisible()
            }

            else -> {
                mBinding.uploadImageCenter.invisible()
                mBinding.uploadImageTopRight.show()
            }
        }
    }

    private fun registerDataObserverChange() {

        // The observer is attached the first time the fragment reaches the resumed state. It is
        // tied to viewLifecycleOwner so it is removed with the view.
        lifecycleScope.launchWhenResumed {

            mViewModel.conversationEvent.observe(viewLifecycleOwner, EventObserver {
                when(it) {

                    is CreateConversationEvent.IsLoading -> {
                        when(it.isLoading) {
                            true -> showLoadingDialog()
                            else -> hideLoadingDialog()
                        }
                    }

                    is CreateConversationEvent.ShowMessage -> mActivity?.showMessage(message = it.message)

                    // after request with server returned a new chat for current messages
                    is CreateConversationEvent.CreateConversationSuccess -> {
                        // A success event that is not yet completed is ignored. A completed event
                        // with a null conversationDetail also does nothing.
                        if (!it.isCompleted) return@EventObserver

                        it.conversationDetail?.let {  detail ->
                            setFragmentResult("conversationFragment.resultKey", bundleOf("conversationFragment.reload" to true))
                            findNavController().navigate(
                                R.id.messageScreen, MessageActivity.withArguments(
                                    -1,
                                    detail.id,
                                    detail.isDefault,
                                    detail.joined,
                                    detail.chatMember,
                                    mViewModel.getCurrentJourneySelected()
                                ),
                                appNavOptions {
                                    this.setLaunchSingleTop(true)
                                    // Non-inclusive popUpTo removes this screen from the back
                                    // stack, so going back from the message screen returns to
                                    // conversationFragment.
                                    setPopUpTo(R.id.conversationFragment, false)
                                }
                            )
                        }

                    }

                    is CreateConversationEvent.UploadBannerCompleted -> {
                        findNavController().popBackStack()
                    }

                }
            })

        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.conversationBackButton -> findNavController().popBackStack()
            R.id.uploadImageCenter, R.id.uploadImageTopRight -> openSelectGalleryOptions()
        }
    }

    override fun onUCropOutput(uri: Uri) {
        // The preview loads the saved crop file rather than the uri argument, and the icons are
        // refreshed afterwards to match the new file.
        Glide.with(this)
            .load(uCropSavingFile)
            .into(mBinding.conversationImagePreview)

        handleShowUploadButton()
    }

    companion object {

        private const val KEY_PARTICIPANTS_IDS = "createConversation.participantsIds"

        /**
         * The key must match the one read when the view model is created.
         */
        fun withArguments(ids: IntArray): Bundle = bundleOf(KEY_PARTICIPANTS_IDS to ids)
    }

}
