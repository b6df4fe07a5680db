/*
 * Holds QR labels and the travellers checked against each label, as read by Gson from the portal's
 * keys. Each type carries a DiffUtil callback for list adapters, keyed by its id. A traveller's
 * status is meant to hold one of the QRLabelDetailStatus constants.
 */
package be.weltedex.service.model.response.qr

import androidx.annotation.IntDef
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QRLabelResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("label") val label: String?
) : Serializable {
    companion object {
        /**
         * The same id means the same row even if the label text changed. The data-class equals
         * then compares id and label, so a renamed label is redrawn.
         */
        val diff = object : DiffUtil.ItemCallback<QRLabelResponse>() {
            override fun areItemsTheSame(oldItem: QRLabelResponse, newItem: QRLabelResponse) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: QRLabelResponse, newItem: QRLabelResponse) = oldItem == newItem
        }
    }
}

/**
 * A traveller of a QR label with its check-in status.
 */
data class QRLabelDetailResponse(
    @SerializedName("traveler_id") val travelerId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("status") @QRLabelDetailStatus val status: Int?
) : Serializable {
    /**
     * Null or any status other than 1 gives false; for example, 2 (CHECK_OUT) returns false.
     */
    fun isCheckedIn(): Boolean = status == QRLabelDetailStatus.CHECK_IN

    companion object {
        val diff = object : DiffUtil.ItemCallback<QRLabelDetailResponse>() {
            // travelerId is nullable, so two entries that both have a null id count as the same
            // item.
            override fun areItemsTheSame(oldItem: QRLabelDetailResponse, newItem: QRLabelDetailResponse) = oldItem.travelerId == newItem.travelerId
            override fun areContentsTheSame(oldItem: QRLabelDetailResponse, newItem: QRLabelDetailResponse) = oldItem == newItem
        }
    }
}

/**
 * IntDef with SOURCE retention is checked only by lint; at run time status can still hold any Int
 * or null taken from the JSON.
 */
@IntDef(QRLabelDetailStatus.CHECK_IN, QRLabelDetailStatus.CHECK_OUT, QRLabelDetailStatus.NOT_SCANNED, QRLabelDetailStatus.NO_SHOW)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class QRLabelDetailStatus {
    companion object {
        const val CHECK_IN = 1
        const val CHECK_OUT = 2
        const val NOT_SCANNED = 3
        const val NO_SHOW = 4
    }
}
