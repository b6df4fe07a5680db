/*
 * Holds display names for journey home menu entries, read from JSON by Gson through the
 * SerializedName keys, and turns a menu keyword into the label to show. The extension function
 * prefers the name from the settings and falls back to a local string resource when that name is
 * null. Because the receiver is nullable, callers with no settings object still get the local
 * titles.
 */
package be.weltedex.service.model.response.journey

import android.content.Context
import be.weltedex.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a key absent from the JSON stays null; findName
 * treats null as "use the local resource", and only null triggers that fallback.
 */
data class HomeLangSettings(
    @SerializedName("destination") val destination: String? = null,
    @SerializedName("accommodation") val accommodation: String? = null,
    @SerializedName("scheme") val scheme: String? = null,
    @SerializedName("travel") val travel: String? = null,
    @SerializedName("places") val places: String? = null,
    @SerializedName("members") val members: String? = null,
    @SerializedName("organisation") val organisation: String? = null,
    @SerializedName("docs") val docs: String? = null,
    @SerializedName("contacts") val contacts: String? = null,
    @SerializedName("ship") val ship: String? = null,
    @SerializedName("flight") val flight: String? = null,
    @SerializedName("chat") val chat: String? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("qrcode") val qrcode: String? = null,
    @SerializedName("globalMap") val globalMap: String? = null,
) : Serializable

/**
 * Matching is exact and case-sensitive, and keywords do not all equal the field names: "qrCode"
 * reads the qrcode field (JSON "qrcode"), and "myQrCode" has no field at all. For example, with
 * ship = "Boat", findName(ctx, "ship") returns "Boat"; with a null receiver or a null ship it
 * returns the journey_menu_arrangement_name_ship string.
 */
fun HomeLangSettings?.findName(context: Context, keyword: String? = null): String {
    // A null keyword skips the whole lookup, so no settings field or resource is read.
    keyword?.let {
        // Keywords without a branch yield an empty string; "myQrCode" always uses the local title.
        return when (keyword) {
            "destination" ->
                this?.destination
                    ?: context.getString(R.string.journey_menu_arrangement_name_destination)
            "accommodation" ->
                this?.accommodation
                    ?: context.getString(R.string.journey_menu_arrangement_name_accommodation)
            "scheme" ->
                this?.scheme
                    ?: context.getString(R.string.journey_menu_arrangement_name_scheme)
            "travel" ->
                this?.travel
                    ?: context.getString(R.string.journey_menu_arrangement_name_travel)
            "places" ->
                this?.places
                    ?: context.getString(R.string.journey_menu_arrangement_name_places)
            "members" ->
                this?.members
                    ?: context.getString(R.string.journey_menu_arrangement_name_members)
            "organisation" ->
                this?.organisation
                    ?: context.getString(R.string.journey_menu_arrangement_name_organisation)
            "docs" ->
                this?.docs
                    ?: context.getString(R.string.journey_menu_arrangement_name_docs)
            "contacts" ->
                this?.contacts
                    ?: context.getString(R.string.journey_menu_arrangement_name_contacts)
            "ship" ->
                this?.ship
                    ?: context.getString(R.string.journey_menu_arrangement_name_ship)
            "flight" ->
                this?.flight
                    ?: context.getString(R.string.journey_menu_arrangement_name_flight)
            "globalMap" ->
                this?.globalMap
                    ?: context.getString(R.string.journey_menu_arrangement_global_map)
            "chat" ->
                this?.chat
                    ?: context.getString(R.string.journey_menu_arrangement_name_chat)
            "photo" ->
                this?.photo
                    ?: context.getString(R.string.journey_menu_arrangement_name_photo)
            "qrCode" ->
                this?.qrcode
                    ?: context.getString(R.string.journey_menu_arrangement_qr_code)
            "myQrCode" ->
                context.getString(R.string.my_qr_code_title)
            else -> ""
        }
    }
    // This line is reached only when keyword is null, because every branch of the when returns.
    return ""
}
