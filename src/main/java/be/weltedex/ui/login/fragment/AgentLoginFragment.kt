/*
 * Lets an agent sign in with email and password through a UserViewModel shared with the host
 * activity. layoutLoader wires click handling, pre-fills the email when the host supplies one,
 * then subscribes to the view model's LiveData. A tap on the login button validates the fields
 * before calling agentLogin. The agentResponse states that follow drive the loading flag, a move
 * to MainActivity or an error message. Workspace settings recolour the login button and the
 * background.
 */
package be.weltedex.ui.login.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentAgentLoginBinding
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.login.viewmodel.UserViewModel
import be.weltedex.utils.extensions.setSettingColor
import com.blankj.utilcode.util.RegexUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AgentLoginFragment : BaseFragment<FragmentAgentLoginBinding>(), View.OnClickListener {

    /**
     * Koin scopes this to the host activity, so fragments in the same activity that use
     * sharedViewModel get this same instance and its state.
     */
    private val mUserViewModel: UserViewModel by sharedViewModel()

    override fun layoutLoader() {
        setupView()
        fillTravellerEmailIfExist()
        registerDataObserverChange()
    }

    private fun registerDataObserverChange() {
        // The loading dialog follows the single isLoading flag, which each response branch below
        // sets to true or false.
        mUserViewModel.isLoading().observe(this, setUpLoadingDialog())

        mUserViewModel.agentResponse.observe(this, Observer {
            when (it.status) {
                RequestStatus.LOADING -> {
                    // postValue hands the value to the main thread later, so the dialog updates
                    // after this callback returns.
                    mUserViewModel.isLoading().postValue(true)
                }
                RequestStatus.SUCCESS -> {
                    mUserViewModel.isLoading().postValue(false)
                    startActivity(MainActivity::class.java)
                    // finishAffinity closes this activity and those below it in the task, so Back
                    // from MainActivity does not return to the login screens.
                    mActivity?.finishAffinity()
                }
                RequestStatus.ERROR -> {
                    mUserViewModel.isLoading().postValue(false)
                    mActivity?.showMessage(message = getString(R.string.agent_login_failed))
                }
                else -> {
                }
            }
        })

        mUserViewModel.workSpaceSetting.observe(this, Observer {
            // A null setting keeps the default colours. The button is recoloured only when
            // journeyCodeColorBlock is present, while applyColorForSpecialTemplate runs for any
            // non-null setting.
            if(it != null) {
                if (it.journeyCodeColorBlock != null) mBinding.agentLoginTvLoginGo.setSettingColor(it.journeyCodeColorBlock)
                applyColorForSpecialTemplate(it)
            }
        })
    }

    private fun fillTravellerEmailIfExist() {
        // A traveller email is only read from a LoginManagerActivity host. For any other host, or
        // a null email, the field keeps its current text.
        if (mActivity is LoginManagerActivity) {
            val email = (mActivity as LoginManagerActivity).getTravellerEmail()
            if (email != null) {
                mBinding.agentLoginEdtEmail.setText(email)
            }
        }
    }

    private fun setupView() {
        // Hands this fragment to the binding as its click listener, so taps reach onClick.
        mBinding.setOnClick(this)
    }

    override fun changeSpecialBackground(color: Int) {
        mBinding.agentLoginContainer.setBackgroundColor(color)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.agentLogin_tv_forgotPassword -> {
                findNavController().navigate(R.id.action_agentLoginFragment_to_forgotPasswordFragment)
            }

            R.id.agentLogin_tv_loginGo -> {
                // Trimming happens only after validation passes, so the values sent to agentLogin
                // carry no surrounding whitespace.
                if (!validateData()) return
                val email = mBinding.agentLoginEdtEmail.text.toString().trim()
                val password = mBinding.agentLoginEdtPassword.text.toString().trim()
                mUserViewModel.agentLogin(email, password)
            }
        }
    }

    /**
     * Checks run in order and only the first failure is reported. For example, a blank email with
     * a blank password shows only the empty-email message. Returns true only when no check fails.
     */
    private fun validateData(): Boolean {
        var error: String? = null
        when {
            mBinding.agentLoginEdtEmail.text.toString().isBlank() -> {
                error = getString(R.string.agent_login_empty_email)
            }
            !RegexUtils.isEmail(mBinding.agentLoginEdtEmail.text.toString()) -> {
                error = getString(R.string.agent_login_invalid_email)
            }
            mBinding.agentLoginEdtPassword.text.toString().isBlank() -> {
                error = getString(R.string.agent_login_empty_password)
            }
        }

        // Handle for error message
        if (!error.isNullOrEmpty()) {
            mActivity?.showMessage(message = error)
            return false
        }

        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_agent_login
    }
}
