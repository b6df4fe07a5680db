/*
 * Holds a destination with its text, optional coordinates, media and optional advertisements, read
 * by Gson from the portal's keys.
 */
package be.weltedex.service.model.response.destination

import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.advertisement.Advertisement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DestinationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?,
    @SerializedName("images") val images: List<Attachment>?,
    @SerializedName("files") val files: List<Attachment>?,
    @SerializedName("videos") val videos: List<Attachment>?,
    @SerializedName("ads") val ads: List<Advertisement>? = null
) : Serializable {
    /**
     * Maps each image to its fullPath; a null images list gives an empty list.
     */
    val allImagePathLst: List<String>
        get() = images?.map { it.fullPath } ?: listOf()

    /**
     * True only when both coordinates are present, for example lat 50.8 with lng null gives false.
     */
    val isExistLocation: Boolean
        get() = lat != null && lng != null
}
