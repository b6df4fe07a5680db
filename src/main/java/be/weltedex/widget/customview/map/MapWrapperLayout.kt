package be.weltedex.widget.customview.map

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Holds the map and lets the views of a shown info window take touches: a touch in the window
 * goes to the window's view, the rest to the map.
 */
class MapWrapperLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private var map: GoogleMap? = null
    private var bottomOffsetPixels = 0
    private var marker: Marker? = null
    private var infoWindow: View? = null

    fun init(map: GoogleMap, bottomOffsetPixels: Int) {
        this.map = map
        this.bottomOffsetPixels = bottomOffsetPixels
    }

    fun setMarkerWithInfoWindow(marker: Marker, infoWindow: View) {
        this.marker = marker
        this.infoWindow = infoWindow
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val window = infoWindow
        if (marker?.isInfoWindowShown == true && window != null) {
            val copy = MotionEvent.obtain(ev)
            copy.offsetLocation(-window.left.toFloat(), -(window.top - bottomOffsetPixels).toFloat())
            val handled = window.dispatchTouchEvent(copy)
            copy.recycle()
            if (handled) return true
        }
        return super.dispatchTouchEvent(ev)
    }
}
