/*
 * Holds a chat participant as Gson reads it from JSON, with snake_case keys mapped to properties
 * through SerializedName and optional nested traveler and excursion objects. The companion's diff
 * callback lets a RecyclerView adapter match entries by id and rebind only rows whose shown fields
 * changed.
 */
package be.weltedex.service.model.response.chat

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.travel.TravelResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChatUserResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("traveler_id") val travelerId: Int? = NO_ID,
    @SerializedName("traveler") val traveler: TravelResponse? = null,
    @SerializedName("excursion") val excursion: JourneyResponse? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("allow_notification") val allowNotification: Boolean? = null,
    @SerializedName("logged_in") val loggedIn: Boolean? = null,
    @SerializedName("opt_in") val optIn: Boolean = false,
    @SerializedName("selected") val selected: Boolean = false,
    @Expose val isShowSelected: Boolean = true
) : Serializable {

    companion object {
        /**
         * Default for travelerId when the constructor is called without one.
         */
        const val NO_ID = -1
        val diff: DiffUtil.ItemCallback<ChatUserResponse> =
            object : DiffUtil.ItemCallback<ChatUserResponse>() {
                override fun areItemsTheSame(oldItem: ChatUserResponse, newItem: ChatUserResponse): Boolean {
                    // A matching id means the same row, so any other field change counts as a
                    // content update rather than a remove and insert.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: ChatUserResponse,
                    newItem: ChatUserResponse
                ): Boolean {
                    // Only these six fields decide a rebind, so a change to only travelerId,
                    // traveler, loggedIn, optIn or isShowSelected leaves the row as drawn.
                    return oldItem.name == newItem.name
                            && oldItem.email == newItem.email
                            && oldItem.photo == newItem.photo
                            && oldItem.allowNotification == newItem.allowNotification
                            && oldItem.excursion == newItem.excursion
                            && oldItem.selected == newItem.selected
                }
            }
    }
}
