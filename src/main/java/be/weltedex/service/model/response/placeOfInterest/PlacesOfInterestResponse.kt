/*
 * Holds places of interest, each with its coordinates, contact, category and attachment lists. The
 * wrapper turns them into rows for a multi-type list: its itemType picks the row layout, and
 * isExpand keeps each row's open or closed state.
 */
package be.weltedex.service.model.response.placeOfInterest

import be.weltedex.service.model.response.Attachment
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlacesOfInterestResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?,
    @SerializedName("phone_contact") val phoneContact: String?,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("category") val category: PlacesOfInterestCategory?,
    @SerializedName("images") val images: List<Attachment>?,
    @SerializedName("files") val files: List<Attachment>?,
    @SerializedName("links") val links: List<Attachment>?
) : Serializable {
    /**
     * Maps each image to its fullPath; a null images list gives an empty list.
     */
    val allImagePathLst: List<String>
        get() = images?.map { it.fullPath } ?: listOf()

    /**
     * Zero for a null images list; for example, three images give 3, matching allImagePathLst's
     * size.
     */
    val totalImageCount: Int
        get() = images?.size ?: 0

    /**
     * True only when both lat and lng are present.
     */
    val isExistLocation: Boolean
        get() = lat != null && lng != null
}

/**
 * The category a place belongs to, also used as the heading of a grouped row.
 */
data class PlacesOfInterestCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?
) : Serializable

/**
 * A row of the places list: a category with its places (itemType 1), or one place alone (0).
 */
class PlacesOfInterestResponseWrapper(
    override var itemType: Int,
    val category: PlacesOfInterestCategory?,
    val data: MutableList<PlacesOfInterestResponse>
) : MultiItemEntity {
    /**
     * Starts false and is changed in place. The wrapper is not a data class, so it compares by
     * identity.
     */
    var isExpand: Boolean = false
}
