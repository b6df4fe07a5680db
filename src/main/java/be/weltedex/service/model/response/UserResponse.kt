/*
 * Holds a user as the portal returns it, read by Gson through the SerializedName keys and stored
 * as JSON by UserConverter.
 */
package be.weltedex.service.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("token") val token: String? = null
) : Serializable
