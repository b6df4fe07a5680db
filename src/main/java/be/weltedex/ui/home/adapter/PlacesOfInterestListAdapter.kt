/*
 * Binds each place to a row showing its first image, its image count, its address and its title.
 * The title's drawables take a colour only after setColorScheme has been called.
 */
package be.weltedex.ui.home.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import be.weltedex.R
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.utils.extensions.changeTextViewDrawableColor
import be.weltedex.utils.extensions.loadImage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The places of one category, each shown like a single place row of the wrapper.
 */
class PlacesOfInterestListAdapter : BaseQuickAdapter<PlacesOfInterestResponse, BaseViewHolder>(R.layout.item_places_of_interest_none) {
    /**
     * A colour string for Color.parseColor, such as "#RRGGBB". It stays null until setColorScheme
     * is called, and while it is null the title drawables keep their layout tint.
     */
    private var color: String? = null

    /**
     * Calling this does not notify the adapter, so rows that are already bound keep their old tint
     * until they are bound again.
     */
    fun setColorScheme(color: String) {
        this.color = color
    }

    override fun convert(holder: BaseViewHolder, item: PlacesOfInterestResponse) {
        // A place with no images passes a null path to loadImage.
        loadImage(holder.getView<ImageView>(R.id.journeyList_img_background), item.images?.firstOrNull()?.fullPath)
        holder.setText(R.id.journeyList_tv_videoCount, item.totalImageCount.toString())
        holder.setText(R.id.journeyList_tv_countryName, item.address)
        val title = holder.getView<TextView>(R.id.journeyList_tv_title)
        title.text = item.title
        color?.let { changeTextViewDrawableColor(title, Color.parseColor(it)) }
    }
}
