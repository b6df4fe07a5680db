/*
 * Gives the notification settings screen its one navigation action, to the notification detail
 * screen, as directions with no arguments for a NavController.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class NotificationSettingFragmentDirections private constructor() {
  companion object {
    fun actionGoToNotificationDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goToNotificationDetailFragment)
  }
}
