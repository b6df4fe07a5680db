/*
 * Builds the navigation action that leaves the notifications screen for the journey home; the
 * action takes no arguments.
 */
package be.weltedex.ui.home.fragment.notification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class NotificationsFragmentDirections private constructor() {
  companion object {
    fun actionGoToJourneyHome(): NavDirections = ActionOnlyNavDirections(R.id.action_goToJourneyHome)
  }
}
