/*
 * Binds the visibleGone layout attribute: true makes the view VISIBLE, false makes it GONE so it
 * takes no space.
 */
package be.weltedex.binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binding Adapter shared by the screens
 */
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("visibleGone")
    fun visibleGone(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
