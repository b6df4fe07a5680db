/*
 * Holds per-entry home screen settings read from JSON by Gson. Eleven entries are Int? and chat
 * and photo are String?, and the one method reports whether the server sent any of them.
 */
package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * There are no qrcode or globalMap entries here, unlike HomeLangSettings. The check covers all
 * thirteen fields, so even a 0 value counts as present.
 */
data class HomeScreenSettings(
    @SerializedName("accommodation") val accommodation: Int?,
    @SerializedName("destination") val destination: Int?,
    @SerializedName("members") val members: Int?,
    @SerializedName("places") val places: Int?,
    @SerializedName("scheme") val scheme: Int?,
    @SerializedName("travel") val travel: Int?,
    @SerializedName("organisation") val organisation: Int?,
    @SerializedName("docs") val docs: Int?,
    @SerializedName("contacts") val contacts: Int?,
    @SerializedName("ship") val ship: Int?,
    @SerializedName("flight") val flight: Int?,
    @SerializedName("chat") val chat: String? = null,
    @SerializedName("photo") val photo: String? = null,
): Serializable {
    /**
     * True when any listed entry is non-null.
     */
    fun isExistHomeScreenSettingsMenu(): Boolean =
        listOf(accommodation, destination, members, places, scheme, travel, organisation,
        docs, contacts, ship, flight, chat, photo).any { it != null }
}
