/*
 * Carries a message's local_id string from the params JSON object.
 */
package be.weltedex.service.model.response.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatMessageParam (
    @SerializedName("local_id") val localId: String,
) : Serializable
