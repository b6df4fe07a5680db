/*
 * A chat conversation read from JSON by Gson, plus local fields (conversationName, messageType,
 * travelerName, query) that have no serialized name. The display name and photo depend on whether
 * the conversation is with an admin. create builds a conversation from a single message, and diff
 * lets a RecyclerView adapter match rows by id.
 */
package be.weltedex.service.model.response.chat

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class ChatConversation(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("is_default") val isDefault: Boolean = false,
    @SerializedName("with_admin") val withAdmin: Boolean = false,
    @SerializedName("joined") val joined: Boolean = false,
    @SerializedName("last_message") var lastMessage: ChatMessage?,
    @SerializedName("total_unread") var totalUnread: Int = 0,
    @SerializedName("photo") val avatar: String?,
    @SerializedName("member") val chatMember: ChatUserResponse? = null,
    @SerializedName("owner") val owner: ChatUserResponse? = null,
    @SerializedName("created_at") val updatedAt: Date? = null,
    val conversationName: String? = null,
    val messageType: Int,
    val travelerName: String? = null,
    val query: String? = null
) : Serializable {

    /**
     * With an admin, name "A" and conversationName "B" give "A - B". An empty name gives "B", and
     * an empty conversationName falls back to name or "". Without an admin, the result is name or
     * "".
     */
    fun getConversationNameWithAdmin(): String? {
        return if (withAdmin) {
            if (!conversationName.isNullOrEmpty()) {
                if (name.isNullOrEmpty()) {
                    conversationName
                } else {
                    "$name - $conversationName"
                }
            } else {
                name ?: ""
            }
        } else {
            name ?: ""
        }
    }

    // Owner name and excursion name joined, or whichever one is present
    fun getConversationNameWithAdminDetail(): String? {
        return if (withAdmin) {
            val ownerName = owner?.name ?: ""
            val excursionName = chatMember?.excursion?.name ?: ""
            // If both owner name and excursion name are missing, this branch returns "".
            if (excursionName.isEmpty()) {
                owner?.name ?: ""
            } else if (ownerName.isEmpty()) {
                chatMember?.excursion?.name ?: ""
            } else {
                "$ownerName - $excursionName"
            }
        } else {
            name ?: ""
        }
    }

    /**
     * With an admin, the owner's photo is used and may be null. Otherwise the conversation's own
     * avatar is used for default conversations or when there is no member, and the member's photo
     * for the rest.
     */
    fun getConversationPhoto(): String? {
        return if (withAdmin) {
            owner?.photo
        } else {
            if (isDefault || chatMember == null) avatar else chatMember.photo
        }
    }

    /**
     * Returns the raw nullable field, unlike getConversationNameWithAdmin, which turns a null name
     * into "".
     */
    fun getConvertConversationName() : String? {
        return if (withAdmin) conversationName else name
    }

    companion object {
        const val NO_ID: Int = -1

        /**
         * A conversation known only from one of its messages.
         */
        fun create(id: Int, receiverName: String?, lastMessage: ChatMessage?, sender: ChatUserResponse?, updatedAt: Date?) =
            ChatConversation(id = id, name = receiverName, lastMessage = lastMessage, avatar = sender?.photo,
                chatMember = sender, updatedAt = updatedAt, messageType = 0)

        var diff: DiffUtil.ItemCallback<ChatConversation> = object : DiffUtil.ItemCallback<ChatConversation>() {
            override fun areItemsTheSame(
                oldItem: ChatConversation,
                newItem: ChatConversation
            ): Boolean = oldItem.id == newItem.id

            // Changes to fields outside these five, such as owner or isDefault, do not redraw the
            // row.
            override fun areContentsTheSame(
                oldItem: ChatConversation,
                newItem: ChatConversation
            ): Boolean = oldItem.lastMessage == newItem.lastMessage
                    && oldItem.name == newItem.name
                    && oldItem.avatar == newItem.avatar
                    && oldItem.totalUnread == newItem.totalUnread
                    && oldItem.messageType == newItem.messageType
        }
    }
}

/**
 * create always sets chatMember to the sender, so it yields a one-to-one conversation whenever the
 * sender is non-null.
 */
fun ChatConversation.isChatOne2One() = chatMember != null
