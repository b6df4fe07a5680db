/*
 * Describes a file attached to a portal record, with its path, kind, size and the traveller it may
 * belong to, and can be passed through Java serialization.
 */
package be.weltedex.service.model.response

import be.weltedex.service.model.response.journey.JourneyTraveller
import be.weltedex.utils.config.AttachmentType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * type defaults to -1 when not given, while attachmentType is a separate mutable Int marked with
 * the AttachmentType annotation.
 */
data class Attachment(
        @SerializedName("full_path") val fullPath: String,
        @SerializedName("id") val id: Int,
        @SerializedName("mime_type") val mimeType: String,
        @SerializedName("type") val type: Int = -1,
        @SerializedName("size") val size: Int,
        @SerializedName("title") val title: String?,
        @SerializedName("traveler_id") val travelerId: Int? = null,
        @SerializedName("traveler") val traveler: JourneyTraveller? = null,
        @Expose @AttachmentType var attachmentType: Int
): Serializable
