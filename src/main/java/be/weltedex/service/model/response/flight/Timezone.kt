/*
 * Holds a timezone name and its numeric type, both decoded by Gson.
 */
package be.weltedex.service.model.response.flight

import com.google.gson.annotations.SerializedName

data class Timezone(
    @SerializedName("timezone")
    val timezone: String?,
    @SerializedName("timezone_type")
    val timezoneType: Int?
)
