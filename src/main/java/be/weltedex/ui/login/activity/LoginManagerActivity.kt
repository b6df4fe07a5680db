/*
 * Hosts the login flow's fragments in a navigation host and keeps the shared toolbar and logo in
 * step with the current destination. It also loads a random ad, shows the workspace logo and
 * stores the device's push token. Each onResume shows a loading dialog and requests splash data,
 * and the dialog is hidden only when splashSetting emits. An email extra in the launch or new
 * intent is stored for fragments to read through getTravellerEmail and opens the agent login
 * screen. On the root login screen, back must be pressed twice within two seconds to exit.
 */
package be.weltedex.ui.login.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import be.weltedex.R
import be.weltedex.databinding.ActivityManagerUserLoginBinding
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.viewmodel.UserViewModel
import be.weltedex.ui.splash.SplashViewModel
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.loadImageSimple
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.jaeger.library.StatusBarUtil
import com.orhanobut.hawk.Hawk
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginManagerActivity : BaseActivity<ActivityManagerUserLoginBinding>(),
    View.OnClickListener, LoginManagerConnector {

    companion object {
        /**
         * Intent extra key. When it is present, the email is stored and the activity moves to the
         * agent login screen.
         */
        const val EMAIL = "login.email"
    }

    private var mTravellerEmail: String? = null

    private val mUserViewModel: UserViewModel by viewModel()

    private val mSplashViewModel: SplashViewModel by viewModel()

    /**
     * Set by the first back press on the user login screen and cleared by a callback posted 2000
     * ms later. While it is set, the next back press closes the task.
     */
    private var doubleBackToExitPressedOnce = AtomicBoolean(false)

    /**
     * Runs on every resume, so the loading dialog and splash request repeat each time the activity
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        fetchWSConfig()
        fetchFirebaseConfig()
    }

    private fun fetchWSConfig() {
        showLoadingDialog()
        // The dialog stays up until the splashSetting observer in registerDataObserverChange hides
        // it.
        mSplashViewModel.loadSplashData(true)
    }

    override fun setupBindingView(): ActivityManagerUserLoginBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_manager_user_login)


    override fun layoutLoader() {
        getEmailAndNavigation()
        setupView()
        setupNavigator()
        loadGlobalAds()
        loadFirebaseToken()
        // Observers are registered after loadAds is called, but LiveData delivers its latest value
        // to a new observer, so ads that are already loaded still reach the views.
        registerDataObserverChange()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes getEmailAndNavigation read the new extras instead of
        // the original launch intent.
        setIntent(intent)
        getEmailAndNavigation()
    }

    override fun setSupportStatusBarColor() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, mBinding.mainFakeStatus)
    }

    private fun getEmailAndNavigation() {
        intent?.also {
            it.getStringExtra(EMAIL)?.let { email ->
                mTravellerEmail = email
                // Navigates every time an email extra is found, including on each onNewIntent that
                // carries one.
                findNavController(R.id.login_frameLayout).navigate(R.id.action_userLoginFragment_to_agentLoginFragment)
            }
        }
    }

    private fun loadGlobalAds() {
        mUserViewModel.loadAds()
    }

    private fun registerDataObserverChange() {
        // Ads
        mUserViewModel.globalAds.observe(this) {
            // A null or empty list leaves the ad views as they are. Otherwise one ad is picked at
            // random on each emission.
            if (!it.isNullOrEmpty()) {
                it.random().loadAds(
                    this,
                    mBinding.loginAds, mBinding.loginGoogleAds, mBinding.loginAdsViewSticker
                )
            }
        }

        mUserViewModel.workSpaceSetting.observe(this) {
            if (it != null) mBinding.loginImgLogo.loadImageSimple(it.loginLogo)
        }

        // Any emission, even a null value, reloads the local setting and dismisses the loading
        // dialog.
        mSplashViewModel.splashSetting.observe(this) {
            mUserViewModel.loadLocalSetting()
            hideLoadingDialog()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.widgetCustomLogin_img_back -> onBackPressed()
            R.id.widgetCustomLogin_tv_skip -> {
                // Opens MainActivity after a 250 ms delay without finishing this activity.
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(this, MainActivity::class.java))
                }, 250)
            }
        }
    }

    override fun onBackPressed() {
        val navController = findNavController(R.id.login_frameLayout)

        // Only the root login destination uses the double-press exit. Every other destination pops
        // the back stack normally.
        if (navController.currentDestination?.id == R.id.userLoginFragment) {
            if (doubleBackToExitPressedOnce.get()) {
                finishAffinity()
            } else {
                showToast(R.string.main_back_press_twice_to_exit)
                // Example: a press at t=0 sets the flag and shows the toast, and a second press
                // before t=2000 ms calls finishAffinity. After 2000 ms the flag is reset, so the
                // next press shows the toast again.
                doubleBackToExitPressedOnce.compareAndSet(false, true)

                Handler(Looper.getMainLooper())
                    .postDelayed({ doubleBackToExitPressedOnce.compareAndSet(true, false) }, 2000)
            }
        } else super.onBackPressed()
    }

    private fun setupNavigator() {
        findNavController(R.id.login_frameLayout)
            .addOnDestinationChangedListener { _, destination, _ ->
                KeyboardUtils.hideSoftInput(this)
                // Destinations that are not listed here leave the toolbar and logo as the previous
                // destination set them.
                when (destination.id) {
                    R.id.agentLoginFragment -> {
                        visibleLogo(View.GONE)
                        mBinding.manageLoginToolBar.setLoginText(getString(R.string.login))
                        mBinding.manageLoginToolBar.hideShowNavIcon(true)
                        mBinding.manageLoginToolBar.hideShowTextLogin(true)
                        mBinding.manageLoginToolBar.hideShowLogoImage(false)
                        mBinding.manageLoginToolBar.hideShowTextSkip(false)
                    }

                    R.id.forgotPasswordFragment, R.id.forgotPasswordSuccessFragment -> {
                        visibleLogo(View.GONE)
                        mBinding.manageLoginToolBar.setLoginText(getString(R.string.forgot_password))
                        mBinding.manageLoginToolBar.hideShowNavIcon(true)
                        mBinding.manageLoginToolBar.hideShowTextLogin(true)
                        mBinding.manageLoginToolBar.hideShowLogoImage(false)
                        mBinding.manageLoginToolBar.hideShowTextSkip(false)
                    }

                    R.id.journeyCodeFragment -> {
                        visibleLogo(View.VISIBLE)
                        mBinding.manageLoginToolBar.hideShowNavIcon(true)
                        mBinding.manageLoginToolBar.hideShowTextLogin(false)
                        mBinding.manageLoginToolBar.hideShowLogoImage(false)
                        mBinding.manageLoginToolBar.hideShowTextSkip(true)
                    }

                    R.id.userLoginFragment -> {
                        visibleLogo(View.VISIBLE)
                        mBinding.manageLoginToolBar.hideShowNavIcon(false)
                        mBinding.manageLoginToolBar.hideShowTextLogin(false)
                        mBinding.manageLoginToolBar.hideShowLogoImage(false)
                        mBinding.manageLoginToolBar.hideShowTextSkip(false)
                    }
                }
            }
    }

    /**
     * Returns null unless an intent carried the EMAIL extra.
     */
    fun getTravellerEmail(): String? = mTravellerEmail

    private fun setupView() {
        // If a toolbar view is null, the safe call skips it and that button gets no listener.
        mBinding.manageLoginToolBar.mImgBack?.setOnClickListener(this)
        mBinding.manageLoginToolBar.mTvSkip?.setOnClickListener(this)
    }

    /**
     * fetch firebase token
     */
    private fun loadFirebaseToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(object : OnCompleteListener<String?> {
                override fun onComplete(task: Task<String?>) {
                    // On failure nothing is stored, so any token saved earlier stays under the
                    // key.
                    if (!task.isSuccessful) {
                        LogUtils.e("get Firebase InstanceId failed", task.exception)
                        return
                    }

                    val newToken: String? = task.result
                    // The result is stored even when it is null.
                    Hawk.put("firebase_new_token", newToken)
                    LogUtils.e("firebase token: ${newToken ?: "meo c\u00f3"}")
                }

            })
    }

    private fun visibleLogo(visibility: Int) {
        mBinding.loginImgLogo.visibility = visibility
    }

    /**
     * Writes to the same view as the workSpaceSetting observer, so whichever runs last decides
     * which logo is shown.
     */
    override fun setActionBarLogo(url: String?) {
        mBinding.loginImgLogo.loadImageSimple(url)
    }
}
