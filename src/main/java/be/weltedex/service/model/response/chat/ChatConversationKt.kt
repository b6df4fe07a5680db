package be.weltedex.service.model.response.chat

/**
 * A conversation counts as one-to-one whenever a member object is present.
 */
fun ChatConversation.isChatOne2One() = chatMember != null
