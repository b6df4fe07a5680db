/*
 * Models a chat message decoded by Gson and shown as one row of a multi-type list, with mutable
 * flags holding per-row display state. The companion's diff callback matches rows by id, and the
 * extensions derive a new conversation entry or a read status from a message.
 */
package be.weltedex.service.model.response.chat

import androidx.recyclerview.widget.DiffUtil
import be.weltedex.service.factory.utils.DateUTCTypeAdapter
import be.weltedex.service.model.response.journey.JourneyResponse
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * createdAt is parsed by DateUTCTypeAdapter, while updatedAt and readAt use Gson's default date
 * handling; the var fields after params can be changed after parsing to adjust how the row is
 * drawn.
 */
data class ChatMessage(
    @SerializedName("id") val id: Int,
    @SerializedName("excursion_id") val excursionId: Int? = null,
    @SerializedName("conversation_id") val conversationId: Int,
    @SerializedName("excursion") val excursion: JourneyResponse? = null,
    @SerializedName("sender_id") val senderId: Int,
    @SerializedName("sender") val sender: ChatUserResponse? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("created_at") @JsonAdapter(DateUTCTypeAdapter::class) val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null,
    @SerializedName("read_at") val readAt: Date? = null,
    @SerializedName("params") val params: ChatMessageParam? = null,
    var createdTimeText: String? = null,
    var isShowTime: Boolean = true,
    var isUserViewTime: Boolean = false,
    var isShowAvatar: Boolean = true,
    override var itemType: Int
) : Serializable, MultiItemEntity {
    companion object {
        /**
         * A message known only by its conversation, sender and text, such as a conversation's
         * last message; itemType 2 is a partner's message until MessageVM sorts it.
         */
        fun create(conversationId: Int, senderId: Int, content: String?) =
            ChatMessage(id = ChatConversation.NO_ID, conversationId = conversationId, senderId = senderId, content = content, itemType = 2)

        /**
         * Rows match by id alone, so messages built by create, which all share
         * ChatConversation.NO_ID, count as the same item.
         */
        var diff: DiffUtil.ItemCallback<ChatMessage> = object : DiffUtil.ItemCallback<ChatMessage>() {
            override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
                return oldItem.id == newItem.id
            }

            // createdTimeText, isUserViewTime and readAt are not compared, so a change to only
            // those does not rebind the row.
            override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
                return oldItem.content == newItem.content &&
                        oldItem.isShowAvatar == newItem.isShowAvatar &&
                        oldItem.isShowTime == newItem.isShowTime &&
                        oldItem.sender == newItem.sender
            }
        }
    }
}

/**
 * The sender's name becomes the receiver name, or null when sender is null. The last message keeps
 * only conversation, sender and text, and gets create's defaults for everything else.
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
