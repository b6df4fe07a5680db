/*
 * Data binding adapters for a QR code tab that map layout attributes to view changes: a status
 * code becomes an icon, a bitmap is shown, a filter text gets a prefix and a text color is picked.
 * Each is a static extension function, so generated binding code can call it on the view.
 */
package be.weltedex.binding

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import be.weltedex.R
import be.weltedex.service.model.response.qr.QRLabelDetailStatus
import com.blankj.utilcode.util.LogUtils

/**
 * Model binding for UI tab qr code
 */
object QRModuleBinding {

    @JvmStatic
    @BindingAdapter("iconByStatus")
    fun ImageView.updateIconByStatus(@QRLabelDetailStatus status: Int) {
        // Any error here is caught and dropped without logging.
        runCatching {
            // 1 = check in, 2 = check out, 3 = not scanned, 4 = no show
            val statusIcon = when (status) {
                1 -> R.drawable.ic_status_checkin
                2 -> R.drawable.ic_status_checkout
                3 -> R.drawable.ic_status_not_scanned
                4 -> R.drawable.ic_status_no_show
                else -> 0
            }
            setImageResource(statusIcon)
        }
    }

    @JvmStatic
    @BindingAdapter("showQRCodeBitmap")
    fun ImageView.showQRCodeBitmap(image: Bitmap?) {
        // A null bitmap leaves the current image unchanged; failures are logged.
        image?.let {
            runCatching {
                setImageBitmap(it)
            }.onFailure {
                LogUtils.e(it)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("filterStatus")
    fun TextView.filterStatus(status: String?) {
        // The status fills the prefix string's format argument.
        text = context.getString(R.string.qr_code_filter_status_prefix, status)
    }

    @JvmStatic
    @BindingAdapter("labelModuleColor")
    fun TextView.labelModuleColor(isFull: Boolean) {
        if (isFull) {
            setTextColor(ContextCompat.getColor(context, R.color.color_check_in))
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.blue_dark))
        }
    }
}
