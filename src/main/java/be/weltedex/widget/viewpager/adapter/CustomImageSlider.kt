package be.weltedex.widget.viewpager.adapter

import android.content.Context
import android.util.AttributeSet
import com.smarteist.autoimageslider.SliderView

/**
 * The slider of the destination's videos.
 */
class CustomImageSlider(context: Context, attrs: AttributeSet?) : SliderView(context, attrs)
