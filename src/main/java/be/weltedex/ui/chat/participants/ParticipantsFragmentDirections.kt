/*
 * Supplies a navigation action with no arguments to the create-conversation destination; the
 * private constructor leaves the companion function as the only thing to call.
 */
package be.weltedex.ui.chat.participants

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import be.weltedex.R

class ParticipantsFragmentDirections private constructor() {
    companion object {
        fun createConversationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.createConversationFragment)
    }
}
