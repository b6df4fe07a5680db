/*
 * Builds argument-free navigation actions out of the conversation screen, each wrapping one action
 * resource id for a NavController to follow.
 */
package be.weltedex.ui.chat.conversations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.weltedex.R

/**
 * The private constructor means the class is never created, so callers use only the companion
 * factories.
 */
class ConversationFragmentDirections private constructor() {
  companion object {
    fun viewProfile(): NavDirections = ActionOnlyNavDirections(R.id.viewProfile)

    fun selectParticipantsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.selectParticipantsFragment)

    fun updateConversationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.updateConversationFragment)
  }
}
