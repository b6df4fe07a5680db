/*
 * Holds one advertisement's image and link, stored inside journeys as JSON by
 * AdvertisementConverter.
 */
package be.weltedex.service.model.response.advertisement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Advertisement(
    @SerializedName("id") val id: Int,
    @SerializedName("image") val image: String?,
    @SerializedName("link") val link: String?
) : Serializable
