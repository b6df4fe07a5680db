/*
 * Holds the portal's count of unread chat messages.
 */
package be.weltedex.service.model.response.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatUnread(
    @SerializedName("total_unread") val totalUnread: Int
) : Serializable
