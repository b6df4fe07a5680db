/*
 * Renders wrappers as one of two row kinds. Type 0 shows a header built from the first place, and
 * type 1 shows a category title above a nested list of its places that can be expanded or
 * collapsed. Each type 1 row gets a nested list adapter, cached by layout position and refilled on
 * every bind. Taps on nested places go to the listener together with that nested adapter.
 * setColorScheme must be called before the first bind, because every bind parses the stored color.
 */
package be.weltedex.ui.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import be.weltedex.R
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponseWrapper
import be.weltedex.ui.home.diffUtils.PlacesOfInterestDiffUtils
import be.weltedex.utils.extensions.changeTextViewDrawableColor
import be.weltedex.utils.extensions.loadImage

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PlacesOfInterestWrapperAdapter :
    BaseMultiItemQuickAdapter<PlacesOfInterestResponseWrapper, BaseViewHolder>(null) {

    interface PlacesOfInterestListener {
        /**
         * Position is the index within the tapped nested list, not within this adapter.
         */
        fun onPlacesClickListener(
            adapter: PlacesOfInterestListAdapter,
            item: PlacesOfInterestResponse,
            position: Int
        )
    }

    /**
     * Reading this before setColorScheme throws. A string that Color.parseColor rejects throws
     * during the bind.
     */
    private lateinit var color: String
    /**
     * Keyed by layout position rather than by item, so a row showing a different category reuses
     * the adapter made at that position. Entries are never removed.
     */
    private val cachingPlaceAdapter = HashMap<Int, PlacesOfInterestListAdapter>()
    private var mListener: PlacesOfInterestListener? = null
    private var specialBackgroundColor: Int? = null

    init {
        // 1: category with its list of places, 0: header for a single place
        addItemType(1, R.layout.item_places_of_interest_list)
        addItemType(0, R.layout.item_places_of_interest_none)
        // Registers the row root so that the base adapter's child click listener fires for it.
        addChildClickViewIds(R.id.placeOfInterest_root_parent)
    }

    /**
     * Nothing is rebound here, so rows and cached nested adapters that already exist keep the
     * earlier color.
     */
    fun setColorScheme(color: String) {
        this.color = color
    }

    fun setSpecialBackgroundColor(color: Int) {
        specialBackgroundColor = color
        notifyDataSetChanged()
    }

    fun setOnPlacesOfInterestListener(listener: PlacesOfInterestListener) {
        mListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: PlacesOfInterestResponseWrapper) {
        when (holder.itemViewType) {
            0 -> {
                val imgBg = holder.getView<ImageView>(R.id.journeyList_img_background)
                // A type 0 row uses only the first place in item.data. With an empty list, every
                // field below becomes null.
                val image : String? = item.data.firstOrNull()?.images?.firstOrNull()?.fullPath
                loadImage(imgBg, image)
                holder.getView<TextView>(R.id.journeyList_tv_videoCount).text = item.data.firstOrNull()?.let { it.totalImageCount.toString() }
                holder.getView<TextView>(R.id.journeyList_tv_countryName).text = item.data.firstOrNull()?.address
                val textView = holder.getView<TextView>(R.id.journeyList_tv_title)
                textView.text = item.data.firstOrNull()?.title
                changeTextViewDrawableColor(textView, Color.parseColor(color))
            }

            1 -> {
                val title = holder.getView<TextView>(R.id.placeOfInterest_tv_name)
                changeTextViewDrawableColor(title, Color.parseColor(color))
                title.text = item.category?.title
                holder.getView<ConstraintLayout>(R.id.placeOfInterest_root_child).visibility =
                    if (item.isExpand) View.VISIBLE else View.GONE

                // When no special color was set, these backgrounds are left as the layout or an
                // earlier bind made them.
                specialBackgroundColor?.let {
                    holder.getView<View>(R.id.placeOfInterest_root).setBackgroundColor(it)
                    holder.getView<View>(R.id.placeOfInterest_img_collapseExpand)
                        .setBackgroundColor(it)
                }

                // Cache the adapter
                val placesOfInterestListAdapter =
                    cachingPlaceAdapter.get(holder.layoutPosition) {
                        // This runs only when nothing is cached at this position. It stores the
                        // new adapter itself, because the local get does not insert.
                        PlacesOfInterestListAdapter().apply {
                            setColorScheme(color)
                            setDiffCallback(PlacesOfInterestDiffUtils())
                            setDiffNewData(item.data.toMutableList())
                            // The callback passes this nested adapter, so the listener can act on
                            // the list that was tapped.
                            setOnItemClickListener { _, _, position ->
                                mListener?.onPlacesClickListener(
                                    this,
                                    getItem(position),
                                    position
                                )
                            }
                        }.apply {
                            cachingPlaceAdapter[holder.layoutPosition] = this
                        }
                    }

                // A cached adapter may have been made for the item that sat here before.
                placesOfInterestListAdapter.setDiffNewData(item.data.toMutableList())

                val placesRecyclerView = holder.getView<RecyclerView>(R.id.placeOfInterest_rv)
                placesRecyclerView.adapter = placesOfInterestListAdapter
                // Takes the inner list out of nested scrolling, so scroll gestures move the outer
                // list.
                ViewCompat.setNestedScrollingEnabled(placesRecyclerView, false)
            }
        }
    }

    /**
     * Returns the cached adapter or the provider's result but, unlike getOrPut, never inserts it;
     * the provider must store it.
     */
    private fun Map<Int, PlacesOfInterestListAdapter>.get(
        key: Int,
        providerIfEmpty: () -> PlacesOfInterestListAdapter
    ): PlacesOfInterestListAdapter {
        return this[key] ?: providerIfEmpty()
    }
}
