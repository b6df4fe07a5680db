/*
 * Handles a loaded workspace setting by dismissing MainActivity's loading dialog and acting on the
 * stored deep-link screen name.
 */
package be.weltedex.ui.home.activity

import android.content.Intent
import android.view.View

import be.weltedex.R
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.login.activity.LoginManagerActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class WorkSpaceAutoClickCallback(private val activity: MainActivity) :
    (WorkSpaceSetting) -> Unit {
    override fun invoke(setting: WorkSpaceSetting) {
        activity.wsDialog.dismiss()

        // Only redeem and login are handled; any other value stays in mScreenName.
        when (activity.mScreenName) {
            "redeem" -> {
                if (!activity.isAgent && !activity.mJourneyCode.isNullOrEmpty()) {
                    // Steps are spaced on the main thread. After 250 ms the My Journey tab is
                    // selected, and after another 250 ms a pop is posted that itself waits 300 ms.
                    // After 500 ms more, add-new is clicked, which sends and clears the code.
                    kotlinx.coroutines.CoroutineScope(Dispatchers.Main).launch {
                        delay(250)
                        activity.navigationSetCurrentPage()
                        delay(250)
                        activity.navigationToMyJourneyFragment()
                        delay(500)
                        activity.findViewById<View>(R.id.main_tv_addNew).performClick()
                    }
                }

                activity.mScreenName = null
            }

            "login" -> {
                // With an email, login restarts in LoginManagerActivity and this task is finished;
                // otherwise My Journey is shown.
                if (!activity.isAgent && !activity.mEmail.isNullOrEmpty()) {
                    Intent(activity, LoginManagerActivity::class.java).also {
                        it.putExtra("login.email", activity.mEmail)

                        activity.startActivity(it)
                        activity.finishAffinity()
                        activity.mEmail = null
                    }
                } else {
                    activity.navigationToMyJourneyFragment()
                }

                activity.mScreenName = null
            }
        }
    }
}
