/*
 * Creates the navigation action that goes from the members list to a member's detail.
 */
package be.weltedex.ui.home.fragment.member

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

class JourneyMemberFragmentDirections private constructor() {
  companion object {
    fun actionJourneyMemberToDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_journeyMember_to_detailFragment)
  }
}
