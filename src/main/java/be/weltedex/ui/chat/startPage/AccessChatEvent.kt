package be.weltedex.ui.chat.startPage

import be.weltedex.service.model.response.chat.ChatUserResponse

/**
 * What the chat start page is told: loading, the access check's result, or to open the
 * conversations (isOpen false when the profile was only edited).
 */
sealed class AccessChatEvent {
    object Loading : AccessChatEvent()
    object StopLoading : AccessChatEvent()
    data class CheckAccessChat(val data: ChatUserResponse?) : AccessChatEvent()
    data class OpenConversation(val isOpen: Boolean, val user: ChatUserResponse?) : AccessChatEvent()
}
