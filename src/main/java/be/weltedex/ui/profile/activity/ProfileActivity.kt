/*
 * Shows the profile and settings screen for either a signed-in agent or a traveler, and sends
 * every change to ProfileViewModel. Clicks reach onClick through the binding; most open a
 * MaterialDialog whose callback checks the input and calls the view model. Request results come
 * back through LiveData observers, which show or hide the loading dialog and move to login when
 * logout succeeds. The workspace setting observer recolors the views and fills settingColor, which
 * each dialog opened afterwards receives. A language change stores the code, sets the locale, then
 * relaunches the splash screen and ends the process.
 */
package be.weltedex.ui.profile.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.FragmentProfileBinding
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.home.dialog.changeLanguageDialog
import be.weltedex.ui.home.dialog.changeNameOrEmailDialog
import be.weltedex.ui.home.dialog.changePassword
import be.weltedex.ui.home.dialog.confirmWithText
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.profile.viewmodel.ProfileViewModel
import be.weltedex.ui.splash.SplashActivity
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.loadImageSimple
import be.weltedex.utils.extensions.shortToast

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.RegexUtils
import com.jaeger.library.StatusBarUtil
import com.orhanobut.hawk.Hawk
import com.zeugmasolutions.localehelper.LocaleHelper

import java.util.Locale
import java.util.UUID

import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileActivity : BaseActivity<FragmentProfileBinding>(), View.OnClickListener {

    /**
     * Raw color string handed to every dialog; it stays null until a workspace setting arrives
     * whose settingsColorWords parses as a color.
     */
    private var settingColor: String? = null
    /**
     * Stored user read from Hawk under "user_detail"; it feeds the layout's user variable and the
     * agent's notification request, and may be null.
     */
    private var mUserData: UserResponse? = null
    private val mProfileViewModel: ProfileViewModel by viewModel()

    /**
     * Inflates the layout and sets it as the content view in one step, returning the binding the
     * base class keeps as mBinding.
     */
    override fun setupBindingView(): FragmentProfileBinding {
        return DataBindingUtil.setContentView(this, R.layout.fragment_profile)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so the screen fetches again each time the user
        // returns to it.
        fetchFirebaseConfig()
    }

    override fun layoutLoader() {
        setupView()

        setupToolBar()

        registerDataObserverChange()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so mUserData is already loaded for anything the base
        // onCreate goes on to trigger.
        getDataFromBundle()

        super.onCreate(savedInstanceState)
    }

    override fun getDataFromBundle() {
        mUserData = Hawk.get("user_detail")
    }

    /**
     * The binding routes clicks here because setupView assigns this activity as the layout's
     * onClick, so a view whose id is missing from the when does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.profile_sw_receiverEmail -> {
                registerReceiverNotificationViaEmail(mBinding.profileSwReceiverEmail.isChecked)
            }
            R.id.profile_sw_usingEmail -> {
                mProfileViewModel.updateUsingEmailState(mBinding.profileSwUsingEmail.isChecked)
            }
            R.id.profile_ic_caution -> showMessage(message = getString(R.string.my_email_maybe_used_profile_description))
            R.id.profile_tv_changeEmail -> {
                // The dialog closes only when validateNewEmail passes; on bad input a toast
                // explains why and the dialog stays open so the user can correct it.
                MaterialDialog(this).apply {
                    changeNameOrEmailDialog(
                        type = 1,
                        text = getString(R.string.profile_change_email),
                        value = mProfileViewModel.travelerEmail,
                        valueHint = getString(R.string.profile_enter_change_email),
                        settingColor = settingColor
                    ) { email, changeEmailDialog ->
                        if (validateNewEmail(email)) {
                            mProfileViewModel.changeEmail(email)
                            changeEmailDialog.dismiss()
                        }
                    }
                }.show()
            }
            R.id.profile_tv_changeName -> {
                MaterialDialog(this).apply {
                    changeNameOrEmailDialog(
                        type = 2,
                        text = getString(R.string.profile_change_name),
                        value = mProfileViewModel.travelerName,
                        valueHint = getString(R.string.profile_enter_change_name),
                        settingColor = settingColor
                    ) { name, dialog ->
                        if (validateNewTravelerName(name)) {
                            mProfileViewModel.changeTravelerName(name)
                            dialog.dismiss()
                        }
                    }
                }.show()
            }
            R.id.profile_tv_agentAdminChangePassword -> {
                MaterialDialog(this).apply {
                    // The three password fields go to the view model unchecked and the dialog
                    // closes at once; the outcome shows later through changePasswordResponse.
                    changePassword(settingColor) { currentPassword, newPassword, confirmPassword ->
                        mProfileViewModel.changePassword(currentPassword, newPassword, confirmPassword)
                        dismiss()
                    }
                }.show()
            }
            R.id.profile_tv_agentAdminLogout -> {
                MaterialDialog(this).apply {
                    // Confirming only starts the logout; the move to the login screen waits for
                    // the SUCCESS state in the logoutResponse observer.
                    confirmWithText(settingColor = settingColor, confirmContent = getString(R.string.profile_confirm_logout)) { dialog ->
                        mProfileViewModel.logOut()
                        dialog.dismiss()
                    }
                }.show()
            }
            R.id.profile_tv_travelerLogin -> {
                startActivity(LoginManagerActivity::class.java)
                // finishAffinity closes this activity and those below it in the task, so Back
                // cannot return to the profile after switching to login.
                finishAffinity()
            }
            R.id.profile_tv_changeLanguage -> {
                doChangeLanguage()
            }
        }
    }

    override fun setSupportStatusBarColor() {
        changeStatusColor(Color.WHITE)
    }

    /**
     * Gives the status bar the color at zero alpha, lets the fakeStatus view take the status bar
     * space, and turns on light mode for dark icons on the white bar.
     */
    private fun changeStatusColor(color: Int) {
        StatusBarUtil.setColor(this, color, 0)
        StatusBarUtil.setTranslucentForImageView(this, 0, mBinding.fakeStatus)
        StatusBarUtil.setLightMode(this)
    }

    private fun doChangeLanguage() {
        MaterialDialog(this).apply {
            changeLanguageDialog(
                settingColor = settingColor,
                callBack = { languageCode ->
                    dismiss()
                    forceReloadActivity(languageCode)
                }
            )
        }.show()
    }

    /**
     * Saves the language code before the restart so the relaunched app can read it; the 250 ms
     * delay lets the dialog finish closing first.
     */
    fun forceReloadActivity(languageCode: String) {
        Hawk.put("current_language", languageCode)
        LocaleHelper.setLocale(
            this,
            Locale(languageCode)
        )
        Handler(Looper.getMainLooper()).postDelayed({
            triggerRebirth()
        }, 250)
    }

    private fun triggerRebirth() {
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        // Ending the process right after the launch means nothing held in memory survives; the
        // splash screen starts in a new task, and CLEAR_TASK drops the old activities.
        Runtime.getRuntime().exit(0)
    }

    private fun setupToolBar() {
        mBinding.profileToolBar.apply {
            title = getString(R.string.profile_setting_title)
        }

        mBinding.profileToolBar.setNavigationOnClickListener {
            // The navigation icon acts like the system Back button.
            onBackPressed()
        }
    }

    /**
     * Returns false with a toast for the first failed check: empty input fails the first check,
     * and "abc" passes it but fails RegexUtils.isEmail.
     */
    private fun validateNewEmail(email: String?): Boolean {
        if (email.isNullOrEmpty()) {
            shortToast(getString(R.string.profile_must_enter_new_email))
            return false
        }

        if (!RegexUtils.isEmail(email)) {
            shortToast(getString(R.string.profile_invalid_email))
            return false
        }

        return true
    }

    /**
     * Only blocks null or empty input; a name made only of spaces, like "  ", still passes.
     */
    private fun validateNewTravelerName(name: String?): Boolean {
        if (name.isNullOrEmpty()) {
            shortToast(getString(R.string.profile_must_enter_new_name))
            return false
        }

        return true
    }

    private fun registerReceiverNotificationViaEmail(isReceived: Boolean) {
        // The agent check runs when the delayed task fires, 250 ms after the switch changes, not
        // at the moment of the click.
        Handler(Looper.getMainLooper()).postDelayed({
            if (mProfileViewModel.isAgentLogin()) {
                agentRegister(isReceived)
            } else {
                travelerRegister(isReceived)
            }
        }, 250)
    }

    private fun travelerRegister(isReceived: Boolean) {
        // The local receive-email flag changes before the request is sent; if the request fails,
        // handleRequestError sets it back.
        mProfileViewModel.updateTravelerReceiverEmailState(isReceived)
        mProfileViewModel.receiverNotification(
            deviceId = Hawk.get("app_uuid", UUID.randomUUID().toString()),
            email = mProfileViewModel.travelerEmail,
            name = mProfileViewModel.travelerName,
            active = isReceived
        )
    }

    private fun agentRegister(isReceived: Boolean) {
        // When mUserData is null nothing is sent, though the switch still shows its new state;
        // inside apply, email and name are the stored user's fields.
        mUserData?.apply {
            mProfileViewModel.receiverNotification(
                deviceId = Hawk.get("app_uuid", UUID.randomUUID().toString()),
                email = email,
                name = name,
                active = isReceived
            )
        }
    }

    /**
     * Each observer follows the same pattern: LOADING shows the loading dialog, while SUCCESS and
     * ERROR hide it before any further handling.
     */
    private fun registerDataObserverChange() {
        mProfileViewModel.receiverEmailResponse.observe(this, {
            when (it.status) {
                RequestStatus.SUCCESS -> hideLoadingDialog()
                RequestStatus.ERROR -> {
                    hideLoadingDialog()
                    // Only this response rolls back the switch on error; logout and password
                    // errors just show the server message.
                    handleRequestError(it)
                }
                RequestStatus.LOADING -> showLoadingDialog()
            }
        })

        mProfileViewModel.logoutResponse.observe(this, {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    hideLoadingDialog()
                    startActivity(LoginManagerActivity::class.java)
                    finishAffinity()
                }
                RequestStatus.ERROR -> {
                    hideLoadingDialog()
                    showMessage(message = it.requestMessage)
                }
                RequestStatus.LOADING -> showLoadingDialog()
            }
        })

        mProfileViewModel.changePasswordResponse.observe(this, {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    hideLoadingDialog()
                    showMessage(message = getString(R.string.profile_change_password_success))
                }
                RequestStatus.ERROR -> {
                    hideLoadingDialog()
                    showMessage(message = it.requestMessage)
                }
                RequestStatus.LOADING -> showLoadingDialog()
            }
        })

        // Color.parseColor throws on a malformed string, so each color is parsed inside
        // runCatching and a bad value leaves that part unstyled.
        mProfileViewModel.workSpaceSetting.observe(this, { setting ->
            if (setting != null) {
                setting.settingsColorWords?.let {
                    runCatching {
                        Color.parseColor(it)
                    }.onSuccess { color ->
                        mBinding.apply {
                            profileTvChangeName.setTextColor(color)
                            profileTvChangeEmail.setTextColor(color)
                            profileTvChangeLanguage.setTextColor(color)
                            profileTvTravelerLogin.setTextColor(color)
                            profileTvAgentAdminLogout.setTextColor(color)
                            profileTvAgentAdminChangePassword.setTextColor(color)
                        }

                        // settingColor takes journeyCodeColorBlock, not the value parsed above,
                        // and only when settingsColorWords parsed; otherwise it keeps its earlier
                        // value.
                        settingColor = setting.journeyCodeColorBlock
                    }
                }

                setting.loginColorBlock?.let {
                    runCatching {
                        Color.parseColor(it)
                    }.onSuccess { color ->
                        mBinding.profileIcCaution.changeImageViewDrawableColor(color)
                    }
                }


                // Logo and company name become visible only when present, and nothing here hides
                // them again if a later setting lacks them.
                if (setting.settingsLogo != null) {
                    mBinding.profileTvCompanyLogo.loadImageSimple(setting.settingsLogo)
                    mBinding.profileTvCompanyLogo.visibility = View.VISIBLE
                }

                if (setting.settingsCompanyName != null) {
                    mBinding.profileTvCompanyName.text = setting.settingsCompanyName
                    mBinding.profileTvCompanyName.visibility = View.VISIBLE
                }

                /**
                 * Thema_Travel
                 */
                val specialColor = resources.getStringArray(R.array.TemplateColorSpecial)
                // The check is on the contents of a string array resource, so whether this block
                // runs depends on that resource, not on the setting's values.
                if (specialColor.contains("be.weltedex.thema_travel")) {
                    setting.journeyPagesColorBackground?.let {
                        runCatching {
                            Color.parseColor(it)
                        }.onSuccess { color ->
                            mBinding.profileToolBar.setBackgroundColor(color)
                            mBinding.profileContainer.setBackgroundColor(color)
                        }
                    }

                    setting.journeyPagesColorText?.let {
                        runCatching {
                            Color.parseColor(it)
                        }.onSuccess { color ->
                            mBinding.profileToolBar.setNavigationIconColor(color)
                            mBinding.profileToolBar.setTitleTextColor(color)
                        }
                    }
                }

            }
        })
    }

    private fun handleRequestError(result: Resource<*>) {
        showMessage(message = result.requestMessage)
        // Sets the flag to the opposite of the switch, which undoes the change travelerRegister made
        // before its request, and for an agent only turns the switch back.
        mProfileViewModel.updateTravelerReceiverEmailState(!mBinding.profileSwReceiverEmail.isChecked)
    }

    /**
     * With lifecycleOwner set, the LiveData fields handed to the layout update their views as they
     * change; until then the binding would not refresh them.
     */
    private fun setupView() {
        mBinding.apply {
            lifecycleOwner = this@ProfileActivity
            onClick = this@ProfileActivity
            user = mUserData
            isTravelerReceiverEmail = mProfileViewModel.mTravelerReceiverEmail
            isTravelerAgentLogin = mProfileViewModel.isAgentLogin
            isUsingEmail = mProfileViewModel.isUsingEmail
            travelEmail = mProfileViewModel.mTravelerEmail
            travelName = mProfileViewModel.mTravelerName
            currentLanguageName = mProfileViewModel.currentLanguage
        }
    }

}
