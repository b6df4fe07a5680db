/*
 * Holds a journey's schedule: each entry covers a day, or a period when isPeriods is true, and
 * lists its rows in children. Dates and times stay as the portal's raw strings, with no parsing
 * here.
 */
package be.weltedex.service.model.response.scheme

import be.weltedex.service.model.response.Attachment
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One day (or one period of days) of a journey's scheme, with its rows.
 */
data class SchemeResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title_planning") val titlePlanning: String?,
    @SerializedName("is_periods") val isPeriods: Boolean,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("scheme_title") val schemeTitle: String?,
    @SerializedName("children") val children: List<SchemeChildren>
) : Serializable

/**
 * isTime and isPush are read as booleans. startDateTime stays a raw string. files and
 * fullAttachment are two separate attachment lists from the portal.
 */
data class SchemeChildren(
    @SerializedName("id") val id: Int,
    @SerializedName("content") val content: String?,
    @SerializedName("is_time") val isTime: Boolean,
    @SerializedName("start_date_time") val startDateTime: String?,
    @SerializedName("is_push") val isPush: Boolean,
    @SerializedName("phone_contact") val phoneContact: String?,
    @SerializedName("files") val files: List<Attachment>?,
    @SerializedName("full_attachment") val fullAttachment: List<Attachment>?
) : Serializable
