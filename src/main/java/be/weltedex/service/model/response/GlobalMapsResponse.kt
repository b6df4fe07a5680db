/*
 * Represents a point on an excursion map, with coordinates, a kind and images, and maps its kind
 * string to a pin color and a localized title; destination, places, accommodation and ship are
 * recognised, and any other value falls back to defaults.
 */
package be.weltedex.service.model.response

import android.content.Context
import android.graphics.Color
import be.weltedex.R
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GlobalMapsResponse(
        @SerializedName("id") val id: Int,
        @SerializedName("excursion_id") val excursionId: Int,
        @SerializedName("address") val address: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("images") val images: List<Attachment>?,
        @SerializedName("lat") val lat: Double?,
        @SerializedName("lng") val lng: Double?,
) : Serializable {
    fun getMapPinColor(): Int {
        when (type) {
            "destination" -> return Color.parseColor("#659B41")
            "places" -> return Color.parseColor("#E50301")
            "accommodation" -> return Color.parseColor("#E5AD05")
            "ship" -> return Color.parseColor("#3D66AF")
        }
        // Any other or null type gets the same color as places.
        return Color.parseColor("#E50301")
    }

    fun getGoogleMapTitleByType(context: Context): String {
        when (type) {
            "destination" -> return context.getString(R.string.journey_menu_arrangement_name_destination)
            "places" -> return context.getString(R.string.journey_menu_arrangement_name_places)
            "accommodation" -> return context.getString(R.string.journey_menu_arrangement_name_accommodation)
            "ship" -> return context.getString(R.string.journey_menu_arrangement_name_ship)
        }
        // Unknown or null types give an empty title.
        return ""
    }

    val isExistLocation: Boolean
        get() = lat != null && lng != null

    /**
     * Null unless both lat and lng are set, which keeps the non-null assertions from throwing.
     */
    val location: LatLng?
        get() = if (isExistLocation) LatLng(lat!!, lng!!) else null

    /**
     * Collects the fullPath of each image in order; when there are none, it returns a list holding
     * one empty string, so the result always has at least one element.
     */
    fun getAllImagePathLst(): List<String> {
        val attachments = mutableListOf<String>()
        if (this.images.isNullOrEmpty().not()) {
            this.images?.let {
                it.forEach { attachment ->
                    attachments.add(attachment.fullPath)
                }
            }
        }
        if (attachments.size == 0) {
            attachments.add("")
        }
        return attachments
    }
}
