/*
 * Feeds a SliderViewAdapter from a list of image paths, with each page a full-size ImageView
 * cropped to fill.
 */
package be.weltedex.ui.home.adapter

import android.view.ViewGroup
import android.widget.ImageView

import be.weltedex.utils.extensions.loadImageSimple

import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * The pages of an image slider: one image a page, loaded from its path.
 */
class ImageViewIndicatorInsideSlide : SliderViewAdapter<ImageViewIndicatorInsideSlide.ViewHolder>() {
    private var items: List<String> = emptyList()

    /**
     * The list is replaced rather than merged, and the slider redraws every page.
     */
    fun renewItems(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    /**
     * Holders are built in code with MATCH_PARENT on both axes and CENTER_CROP, so each image
     * fills its page and any overflow is cut off.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(ImageView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
    })

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        (viewHolder.itemView as ImageView).loadImageSimple(items[position])
    }

    class ViewHolder(view: ImageView) : SliderViewAdapter.ViewHolder(view)
}
