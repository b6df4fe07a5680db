/*
 * Shows the traveler login screen. It prefills the name and email fields from Hawk storage and
 * restyles itself from the workspace settings the shared view model publishes. When the user
 * confirms, it validates both fields, hands them to the view model and navigates to the journey
 * code screen. layoutLoader wires the binding first and then registers the observers.
 */
package be.weltedex.ui.login.fragment

import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentUserLoginBinding
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.login.viewmodel.UserViewModel
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.getTextString
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.orhanobut.hawk.Hawk
import java.io.File
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class UserLoginFragment : BaseFragment<FragmentUserLoginBinding>(),
    View.OnClickListener {
    /**
     * Koin's getSharedViewModel returns the instance scoped to the host activity, so other
     * fragments of that activity see the same state. NONE skips locking, so this must only be
     * accessed from the UI thread.
     */
    private val mUserViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<UserViewModel>()
    }
    override fun getLayout() = R.layout.fragment_user_login


    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }


    private fun registerDataObserverChange() {
        mUserViewModel.isLoading().observe(this, setUpLoadingDialog())
        mUserViewModel.workSpaceSetting.observe(
            this
        ) {
            // A null settings value is ignored, and the views keep their layout defaults.
            it?.let { workSpaceSetting ->
                mBinding.userLoginTvWelcome.text = workSpaceSetting.loginWelcomeText
                // The image view is made visible only when a remote image is configured. A stored
                // local path still takes over the source, but only inside this branch.
                if (workSpaceSetting.loginImage != null) {
                    mBinding.loginImgBottomImage.isVisible = true
                    // A locally stored background image takes precedence over the remote one
                    val loadPathImage = Hawk.get<String>("image.user.background", null)
                    if (loadPathImage != null) {
                        val file = File(loadPathImage)
                        Glide.with(requireContext()).load(file)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(mBinding.loginImgBottomImage)
                    } else
                        Glide.with(requireContext()).load(workSpaceSetting.loginImage)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(mBinding.loginImgBottomImage)

                }

                // Color.parseColor throws on unparseable input such as "blue-ish". That failure is
                // only logged, and both the button and the icon keep their current look. An input
                // like "#FF0000" colors both.
                workSpaceSetting.loginColorBlock?.runCatching {
                    Color.parseColor(this)
                }?.onFailure { LogUtils.e(it) }?.onSuccess { color ->
                    mBinding.userLoginTvLoginGo.setBackgroundColor(color)
                    mBinding.icCaution.changeImageViewDrawableColor(color)
                }
                applyColorForSpecialTemplate(workSpaceSetting)
            }
        }
    }


    /**
     * This overrides the base fragment's hook by filling the whole container with the given color.
     */
    override fun changeSpecialBackground(color: Int) {
        mBinding.userLoginContainer.setBackgroundColor(color)

    }


    private fun setupView() {
        mBinding.onClick = this
        mBinding.userViewModel = mUserViewModel
        // These keys supply the prefill values read from Hawk storage.
        val travelerName = Hawk.get<String>("travel_name")
        val travelerEmail = Hawk.get<String>("travel_email")
        mBinding.userLoginEdtUserName.setText(travelerName)
        mBinding.userLoginEdtUserEmail.setText(travelerEmail)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.userLogin_tv_loginHere -> {
                findNavController().navigate(R.id.action_userLoginFragment_to_agentLoginFragment)
            }
            R.id.userLogin_tv_loginGo -> {
                // A failed check has already shown its message, so the click ends here without
                // saving or navigating.
                if (!validateData()) return
                val travelerName: String = mBinding.userLoginEdtUserName.getTextString()
                val travelerEmail: String = mBinding.userLoginEdtUserEmail.getTextString()
                val isMyEmailUsedCheckBox: Boolean = mBinding.eroLawCb.isChecked
                // Saving happens before navigating, so the next screen can rely on the stored
                // traveler details.
                mUserViewModel.saveTravelersName(travelerName, travelerEmail, isMyEmailUsedCheckBox)
                findNavController().navigate(R.id.action_userLoginFragment_to_joinrneyCodeFragment)
            }
            R.id.ic_caution -> mActivity?.showMessage(
                message = getString(R.string.my_email_maybe_used_description)
            )
        }
    }

    /**
     * Fields are checked in order and the method stops at the first blank one, so only one message
     * appears. A whitespace-only entry such as "   " counts as blank.
     */
    private fun validateData(): Boolean {
        if (mBinding.userLoginEdtUserName.text.toString().isBlank()) {
            mActivity?.showMessage(message = getString(R.string.agent_login_empty_traveler_name))
            return false
        }

        if (mBinding.userLoginEdtUserEmail.text.toString().isBlank()) {
            mActivity?.showMessage(message = getString(R.string.agent_login_empty_traveler_email))
            return false
        }
        return true
    }

}
