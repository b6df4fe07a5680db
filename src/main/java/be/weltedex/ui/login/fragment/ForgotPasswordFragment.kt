/*
 * Collects an email address and asks the shared UserViewModel to send a password reset link.
 * layoutLoader binds clicks and then observes the view model's LiveData. A tap on the send button
 * validates the email before calling sendForgotPasswordLink. forgotPasswordResponse then drives
 * the loading flag and, on success, a return to the previous destination. Workspace settings
 * recolour the send button and the background.
 */
package be.weltedex.ui.login.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentForgotPasswordBinding
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.login.viewmodel.UserViewModel
import be.weltedex.utils.extensions.setSettingColor
import com.blankj.utilcode.util.RegexUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordFragment : BaseFragment<FragmentForgotPasswordBinding>(), View.OnClickListener {

    /**
     * Activity-scoped through Koin, so it is the same instance the agent login screen uses when
     * both are hosted by one activity.
     */
    private val mUserViewModel: UserViewModel by sharedViewModel()

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    private fun setupView() {
        mBinding.setOnClick(this)
    }

    override fun changeSpecialBackground(color: Int) {
        mBinding.forgotPasswordContainer.setBackgroundColor(color)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.forgotPassword_tv_sent -> {
                // A failed check returns here without calling the view model. On success the email
                // is trimmed before it is sent.
                if (!validateData()) return
                val email = mBinding.forgotPasswordEdtEmail.text.toString().trim()
                mUserViewModel.sendForgotPasswordLink(email)
            }
        }
    }

    private fun registerDataObserverChange() {
        mUserViewModel.isLoading().observe(this, setUpLoadingDialog())
        mUserViewModel.forgotPasswordResponse.observe(this, Observer {
            when (it.status) {
                RequestStatus.LOADING -> {
                    mUserViewModel.isLoading().postValue(true)
                }
                RequestStatus.SUCCESS -> {
                    mUserViewModel.isLoading().postValue(false)
                    // navigateUp pops back to the destination that opened this screen, such as the
                    // agent login.
                    findNavController().navigateUp()
                }
                // On error only the loading flag is cleared; this observer shows no message.
                RequestStatus.ERROR -> {
                    mUserViewModel.isLoading().postValue(false)
                }
                else -> {
                }
            }
        })
        mUserViewModel.workSpaceSetting.observe(this, Observer {
            // The send button is recoloured only when journeyCodeColorBlock is present, while
            // applyColorForSpecialTemplate runs for any non-null setting.
            if(it != null) {
                if (it.journeyCodeColorBlock != null) mBinding.forgotPasswordTvSent.setSettingColor(it.journeyCodeColorBlock)
                applyColorForSpecialTemplate(it)
            }
        })
    }

    /**
     * Blankness is tested first, so an address of only spaces gets the empty message rather than
     * the invalid one. Both messages are non-empty, so the method returns true only when neither
     * branch matched.
     */
    private fun validateData(): Boolean {
        var error: String? = null
        when {
            mBinding.forgotPasswordEdtEmail.text.toString().isBlank() -> {
                error = "Your email should not be empty"
            }
            !RegexUtils.isEmail(mBinding.forgotPasswordEdtEmail.text.toString()) -> {
                error = "Your email is not valid!"
            }
        }

        // Handle for error message
        if (!error.isNullOrEmpty()) {
            mActivity?.showMessage(message = error)
            return false
        }

        return true
    }

    override fun getLayout(): Int = R.layout.fragment_forgot_password
}
