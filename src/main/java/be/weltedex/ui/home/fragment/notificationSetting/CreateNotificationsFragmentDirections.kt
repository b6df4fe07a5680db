/*
 * Builds the navigation action that leads from the notification creation screen to the
 * notification label screen, without arguments.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import be.weltedex.R

class CreateNotificationsFragmentDirections private constructor() {
  companion object {
    fun actionCreateNotificationsToNotificationLabelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createNotifications_to_notificationLabelFragment)
  }
}
