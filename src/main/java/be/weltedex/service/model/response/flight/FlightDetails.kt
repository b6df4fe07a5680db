/*
 * Holds one flight leg parsed by Gson and offers helpers that turn its nullable raw fields into
 * display text. Each helper reads only its own fields and builds a new string, leaving the object
 * unchanged, so they can be called in any order. A null field gives an empty string, and the
 * duration and date helpers also return an empty string if formatting throws.
 */
package be.weltedex.service.model.response.flight

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Locale

data class FlightDetails(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("airlines")
    val airlines: String?,
    @SerializedName("airlines_code")
    val airlinesCode: String?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("from_code")
    val fromCode: String?,
    @SerializedName("from_date")
    val fromDate: Date?,
    @SerializedName("from_datetime")
    val fromDatetime: String?,
    @SerializedName("from_gate")
    val fromGate: String?,
    @SerializedName("from_location")
    val fromLocation: String?,
    @SerializedName("from_time")
    val fromTime: String?,
    @SerializedName("timezone")
    val timezone: Timezone?,
    @SerializedName("to_code")
    val toCode: String?,
    @SerializedName("to_date")
    val toDate: Date?,
    @SerializedName("to_datetime")
    val toDatetime: String?,
    @SerializedName("to_gate")
    val toGate: String?,
    @SerializedName("to_location")
    val toLocation: String?,
    @SerializedName("to_time")
    val toTime: String?,

    @Expose val isExpanded: Boolean = false,

    @SerializedName("flight_number")
    val flightNumber: String? = null
) {

    fun displayFromCode(): String {
        return fromCode?.uppercase(Locale.getDefault()) ?: ""
    }

    fun displayFromLocation(): String {
        // Lowercases the whole text, then capitalizes only the first character, so "NEW YORK"
        // becomes "New york".
        return fromLocation?.lowercase(Locale.getDefault())?.capitalize(Locale.getDefault()) ?: ""
    }

    fun displayToCode(): String {
        return toCode?.uppercase(Locale.getDefault()) ?: ""
    }

    fun displayToLocation(): String {
        return toLocation?.lowercase(Locale.getDefault())?.capitalize(Locale.getDefault()) ?: ""
    }

    fun displayAirlineCode(): String {
        // flightNumber wins over airlinesCode; when both are null the template prints "- null -".
        return "- ${flightNumber ?: airlinesCode} -"
    }

    fun displayDuration(): String {
        return try {
            duration?.let { durationStr ->
                val times = durationStr.split(":")
                // Picks the layout from the number of colon-separated parts: "1:02:30" gives "1d
                // 02h 30m", "02:30" gives "02h 30m", and any other count returns the raw text
                // unchanged.
                val displayDuration = when (times.size) {
                    3 -> "${times[0]}d ${times[1]}h ${times[2]}m"
                    2 -> "${times[0]}h ${times[1]}m"
                    else -> durationStr
                }
                displayDuration
            } ?: ""
        } catch (cause: Throwable) {
            ""
        }
    }

    fun displayStartCalendar(): String {
        return try {
            fromDate?.let {
                // The ‘ is not a pattern letter, so it is printed as is before the two-digit year.
                val format = TimeUtils.date2String(it, "dd MMM ‘yy")
                format
            } ?: ""
        } catch (cause: Throwable) {
            ""
        }
    }

    fun displayEndCalendar(): String {
        return try {
            toDate?.let {
                // Same pattern as displayStartCalendar, applied to the arrival date.
                val format = TimeUtils.date2String(it, "dd MMM ‘yy")
                format
            } ?: ""
        } catch (cause: Throwable) {
            ""
        }
    }
}
