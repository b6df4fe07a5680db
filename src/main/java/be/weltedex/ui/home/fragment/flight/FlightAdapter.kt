/*
 * Binds each FlightDetails row to the item_fight data-binding layout, reports header taps as child
 * clicks and carries the load-more module used for paging.
 */
package be.weltedex.ui.home.fragment.flight

import be.weltedex.R
import be.weltedex.databinding.ItemFightBinding
import be.weltedex.service.model.response.flight.FlightDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class FlightAdapter : BaseQuickAdapter<FlightDetails, BaseDataBindingHolder<ItemFightBinding>>(R.layout.item_fight), LoadMoreModule {

    init {
        // Only registered ids reach the item-child click listener, so header taps depend on this
        // line.
        addChildClickViewIds(R.id.itemFlightHeader)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemFightBinding>, item: FlightDetails) {
        holder.dataBinding?.run {
            setData(item)
            executePendingBindings()
        }
    }
}
