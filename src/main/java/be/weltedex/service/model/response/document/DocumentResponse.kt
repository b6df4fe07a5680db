/*
 * Holds a document with its attached files as the portal sends it; the type beside it carries only
 * the path of an exported copy.
 */
package be.weltedex.service.model.response.document

import be.weltedex.service.model.response.Attachment
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DocumentResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("files") val files: List<Attachment>?
) : Serializable

/**
 * Where the portal put a document's export.
 */
data class DocumentExportResponse(
    @SerializedName("full_path") val fullPath: String?
) : Serializable
