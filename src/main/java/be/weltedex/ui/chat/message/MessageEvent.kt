/*
 * Defines the closed set of states and one-off signals a chat message screen can receive, so a
 * `when` expression over MessageEvent must cover every case or have an else branch.
 */
package be.weltedex.ui.chat.message

import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatMessage

sealed class MessageEvent {
    object Idle : MessageEvent()
    object StopLoadMore : MessageEvent()
    object LoadMoreComplete : MessageEvent()
    object DidNotAccessChat : MessageEvent()
    data class LoadChatMemberCompleted(val conversation: ChatConversation?) : MessageEvent()
    data class ShowMessage(val message: String?) : MessageEvent()
    data class Loading(val isShowing: Boolean) : MessageEvent()
    data class Typing(val isTying: Boolean) : MessageEvent()
    /**
     * Every field has a default, so SendChat() alone means not sending, not successful and no
     * message.
     */
    data class SendChat(val isSending: Boolean = false, val isSuccess: Boolean = false, val message: ChatMessage? = null) :
        MessageEvent()

    data class NewMessageComing(
        val message: ChatMessage
    ) : MessageEvent()
}
