/*
 * Holds an accommodation's text, address, images and files as read by Gson from the portal's keys.
 */
package be.weltedex.service.model.response.accommodation

import be.weltedex.service.model.response.Attachment
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An accommodation or a ship (the portal gives both the same shape).
 */
data class AccommodationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("images") val images: List<Attachment>?,
    @SerializedName("files") val files: List<Attachment>?
) : Serializable {
    /**
     * Maps each image to its fullPath, in order; a null images list gives an empty list, so
     * callers get no null.
     */
    val allImagePathLst: List<String>
        get() = images?.map { it.fullPath } ?: listOf()
}
