/*
 * Starts the workspace load through SplashViewModel and waits for its first result. It then picks
 * the next activity from what Hawk holds: the stored user for an agent, or the current journey for
 * a traveller. Success and error lead to the same check.
 */
package be.weltedex.ui.splash

import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.ActivitySplashBinding
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.utils.extensions.isAgentLogin
import com.orhanobut.hawk.Hawk
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: loads the workspace, then opens the main screen when a journey or an agent is
 * stored, else the login.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    private val mSplashViewModel: SplashViewModel by viewModel()

    override fun setupBindingView(): ActivitySplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

    override fun layoutLoader() {
        // The observer ignores the value, so even a failed load moves on.
        mSplashViewModel.splashSetting.observe(this) { openNextScreen() }
        // refresh false, so an already successful load in this view model is not repeated.
        mSplashViewModel.loadSplashData(false)
    }

    private fun openNextScreen() {
        val signedIn = if (isAgentLogin()) Hawk.get<UserResponse?>("user_detail", null) != null
        else Hawk.get<JourneyResponse?>("CURRENT_JOURNEY_DETAIL", null) != null
        startActivity(if (signedIn) MainActivity::class.java else LoginManagerActivity::class.java)
        // The splash closes, so back from the next screen doesn't return here.
        finish()
    }
}
