/*
 * Gson model for a journey's traveler; NO_TRAVELER_ID is the id getTravelerId returns when the
 * journey has no traveler.
 */
package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class JourneyTraveller(
    @SerializedName("email")
    val email: Any,

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String
): Serializable {
    companion object {
        const val NO_TRAVELER_ID = -1
    }
}
