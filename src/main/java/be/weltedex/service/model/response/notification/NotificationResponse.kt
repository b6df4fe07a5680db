/*
 * Holds a notification together with the labels it can be filed under, the traveller it targets
 * and the journey it belongs to. The journey arrives under the key "excursion". start_date_time is
 * read into a Date, so the Gson reading it must know the portal's date format, as the one from
 * createGsonParser does.
 */
package be.weltedex.service.model.response.notification

import be.weltedex.service.model.response.journey.JourneyResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Holds the text, the time and the linked journey of one notification.
 */
data class NotificationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("labels") val labels: List<NotificationLabelResponse>?,
    @SerializedName("start_date_time") val startDateTime: Date?,
    @SerializedName("traveler_id") val travelerId: Int,
    @SerializedName("excursion") val journey: JourneyResponse?
) : Serializable

/**
 * isSelected has no portal key and starts false; it is a constructor field, so it takes part in
 * equals.
 */
data class NotificationLabelResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("label") val label: String?,
    var isSelected: Boolean = false
) : Serializable

/**
 * A device registered for a journey's push messages.
 */
data class NotificationFirebaseSetting(
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("excursion_id") val excursionId: Int?,
    @SerializedName("traveler_id") val travelerId: Int?
) : Serializable
