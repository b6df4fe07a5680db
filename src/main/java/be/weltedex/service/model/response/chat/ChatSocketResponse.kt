/*
 * Wraps a socket event for Gson: the message under data, plus the sender and params sent beside
 * it.
 */
package be.weltedex.service.model.response.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatSocketResponse(
    @SerializedName("data") val message: ChatMessage?,
    @SerializedName("sender") val sender: ChatUserResponse?,
    @SerializedName("params") val chatParams: ChatMessageParam? = null
) : Serializable
