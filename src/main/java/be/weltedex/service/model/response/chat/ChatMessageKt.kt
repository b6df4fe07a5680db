package be.weltedex.service.model.response.chat

/**
 * Conversation keyed by conversationId. Its last message carries only conversationId, senderId and
 * content.
 */
fun ChatMessage.toNewOneConversation(): ChatConversation =
    ChatConversation.create(
        id = this.conversationId,
        receiverName = this.sender?.name,
        lastMessage = ChatMessage.create(
            conversationId = this.conversationId,
            senderId = this.senderId,
            content = this.content
        ),
        sender = this.sender,
        updatedAt = this.updatedAt
    )

val ChatMessage.isRead: Boolean
    get() = readAt != null
