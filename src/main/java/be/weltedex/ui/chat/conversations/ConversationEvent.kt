/*
 * Sealed event types let a conversation screen handle paging state, loading state, messages and
 * admin-conversation creation results in an exhaustive when.
 */
package be.weltedex.ui.chat.conversations

import be.weltedex.service.model.response.chat.ChatConversation
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

sealed class ConversationEvent {

    data class ShowLoadMoreStatus(val status: LoadMoreStatus) : ConversationEvent()

    /**
     * Leaving out the argument gives false, which means loading has finished.
     */
    data class IsLoading(val isLoading: Boolean = false) : ConversationEvent()

    data class ShowMessage(val message: String?) : ConversationEvent()

    data class CreateAdminConversationCompleted(val conversation: ChatConversation?) : ConversationEvent()

}
