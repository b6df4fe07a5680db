/*
 * Holds an organisation's name, logo, content and files, read by Gson from the portal's keys.
 */
package be.weltedex.service.model.response.organisation

import be.weltedex.service.model.response.Attachment
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrganisationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("files") val files: List<Attachment>?
) : Serializable
