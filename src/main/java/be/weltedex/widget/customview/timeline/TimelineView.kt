package be.weltedex.widget.customview.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import be.weltedex.R

/**
 * The left column of a scheme row: its time, a dot on a vertical line, and a notification icon.
 */
class TimelineView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_timeline, this, true)
    }

    private val time: TextView = findViewById(R.id.timelineTime)
    private val lineTop: View = findViewById(R.id.timelineLineTop)
    private val lineBottom: View = findViewById(R.id.timelineLineBottom)
    private val dot: ImageView = findViewById(R.id.timelineDot)
    val iconNotify: View? = findViewById(R.id.timelineIconNotify)

    fun setTime(text: String?) {
        time.text = text
    }

    fun showViewTop(isShow: Boolean) {
        lineTop.isInvisible = !isShow
    }

    fun showViewBottom(isShow: Boolean) {
        lineBottom.isInvisible = !isShow
    }

    fun showDotView(isShow: Boolean) {
        dot.isVisible = isShow
    }

    /**
     * The start of the first row: its line into the dot goes through showViewTop, and its time
     * stays shown, so there is nothing more to hide here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun invisibleTextStart(isInvisible: Boolean) = Unit

    fun showIconNotify(isShow: Boolean) {
        iconNotify?.isVisible = isShow
    }

    fun setDotColor(color: Int?) {
        color?.let { dot.setColorFilter(it) }
    }

    fun setLineColor(color: Int?) {
        color?.let {
            lineTop.setBackgroundColor(it)
            lineBottom.setBackgroundColor(it)
        }
    }

    fun setTimeColor(color: Int?) {
        color?.let { time.setTextColor(it) }
    }
}
