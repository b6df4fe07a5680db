/*
 * Holds one workspace decoded by Gson from snake_case JSON keys; it is Serializable so it can be
 * passed whole.
 */
package be.weltedex.service.model.response.workspace

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class Workspace(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("updated_at")
    val updatedAt: Date,
    @SerializedName("user_id")
    val userId: Int
) : Serializable {

    companion object {
        /**
         * Negative sentinel used when no workspace id is set.
         */
        const val NO_WORKSPACE_ID = -1
    }
}
