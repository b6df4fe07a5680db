/*
 * Defines a closed set of four event types whose fields all have defaults, so a receiver's when
 * over them can be exhaustive.
 */
package be.weltedex.ui.chat.createConversation

import be.weltedex.service.model.response.chat.ChatConversation

sealed class CreateConversationEvent {
    data class UploadBannerCompleted(
        val isCompleted: Boolean = false,
    ) : CreateConversationEvent()


    /**
     * conversationDetail defaults to null, so receivers must handle success without details.
     */
    data class CreateConversationSuccess(
        val isCompleted: Boolean = false,
        val conversationDetail: ChatConversation? = null,
    ) : CreateConversationEvent()


    data class IsLoading(val isLoading: Boolean = false) : CreateConversationEvent()
    data class ShowMessage(val message: String? = null) : CreateConversationEvent()

}
