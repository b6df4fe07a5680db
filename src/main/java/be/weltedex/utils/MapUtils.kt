package be.weltedex.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object MapUtils {
    /**
     * Opens the place in the device's map app (or any app that shows geo links).
     */
    fun openMap(context: Context, lat: Double, lng: Double, address: String?) {
        val label = address?.let { "(${Uri.encode(it)})" }.orEmpty()
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=$lat,$lng$label")))
    }
}
