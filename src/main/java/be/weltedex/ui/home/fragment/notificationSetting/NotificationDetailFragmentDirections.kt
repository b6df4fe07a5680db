/*
 * Gives the notification detail screen its one navigation action, to the create-notification
 * screen, as directions with no arguments for a NavController.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class NotificationDetailFragmentDirections private constructor() {
  companion object {
    fun actionGoToCreateNotifications(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goToCreateNotifications)
  }
}
