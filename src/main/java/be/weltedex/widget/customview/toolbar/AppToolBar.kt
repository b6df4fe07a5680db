/*
 * A toolbar whose back arrow can be removed and put back. The last tint is kept in iconColor so
 * that resetIcon, which loads a fresh drawable, can apply it again.
 */
package be.weltedex.widget.customview.toolbar

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import be.weltedex.R

/**
 * The main toolbar, whose back icon can be hidden, restored and tinted.
 */
class AppToolBar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {
    private var iconColor: Int? = null

    fun hideIcon(isHide: Boolean) {
        if (isHide) navigationIcon = null else resetIcon()
    }

    fun resetIcon() {
        navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_left_black)
        iconColor?.let { setNavigationIconColor(it) }
    }

    fun setNavigationIconColor(color: Int) {
        iconColor = color
        // mutate keeps the filter on this drawable rather than on the state it may share with
        // other uses of the same resource.
        navigationIcon?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
