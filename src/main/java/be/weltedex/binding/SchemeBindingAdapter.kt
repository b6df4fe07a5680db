/*
 * Binding adapter that colors an item title by its selected flag, resolving the color against the
 * view's context.
 */
package be.weltedex.binding

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import be.weltedex.R

/**
 * Binding Adapter to update field for SchemeBindingAdapter
 */
object SchemeBindingAdapter {

    @JvmStatic
    @BindingAdapter("itemTitleSelectedColor")
    fun TextView.itemTitleSelectedColor(selected: Boolean) {
        // Selected titles get the red button color; unselected ones get dark blue.
        val textColorRes = if(selected) R.color.color_red_button else R.color.blue_dark
        setTextColor(ContextCompat.getColor(context, textColorRes))
    }

}
