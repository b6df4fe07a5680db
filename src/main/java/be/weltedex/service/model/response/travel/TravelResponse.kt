/*
 * Holds a travel entry's name and its files, read by Gson from the portal's keys.
 */
package be.weltedex.service.model.response.travel

import be.weltedex.service.model.response.Attachment
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TravelResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("files") val files: List<Attachment>?
) : Serializable
