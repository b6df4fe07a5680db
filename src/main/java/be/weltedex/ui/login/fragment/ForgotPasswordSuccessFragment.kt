/*
 * Shows the confirmation screen after a password reset request and returns the user to agent
 * login. The fragment registers itself as the binding's click handler in layoutLoader, and onClick
 * routes the tap by view id.
 */
package be.weltedex.ui.login.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentForgotPasswordSuccessBinding
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.login.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordSuccessFragment : BaseFragment<FragmentForgotPasswordSuccessBinding>() ,
    View.OnClickListener {
    private val mUserViewModel by sharedViewModel<UserViewModel>()

    override fun getLayout() = R.layout.fragment_forgot_password_success

    override fun layoutLoader() {
        mBinding.setOnClick(this)
    }

    override fun onClick(v: View?) {
        // A null view or any other id falls through with no action.
        when(v?.id){
            R.id.forgotPasswordSuccess_tv_forgotPassword ->
                findNavController().navigate(R.id.action_forgotPasswordSuccessFragment_to_agentLoginFragment)
        }
    }

}
