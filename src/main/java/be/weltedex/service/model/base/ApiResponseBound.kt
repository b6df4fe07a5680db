package be.weltedex.service.model.base

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every portal answer.
 */
data class ApiResponseBound<T>(
    @SerializedName("data") val data: T?,
    @SerializedName("status") val status: String,
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String? = null
)
