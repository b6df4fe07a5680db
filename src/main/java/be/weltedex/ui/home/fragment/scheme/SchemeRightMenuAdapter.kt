/*
 * Binds each SchemeResponse to a row of the right-side menu and marks only the row at
 * selectedDayIndex as showing; the starting value of -1 marks no row.
 */
package be.weltedex.ui.home.fragment.scheme

import be.weltedex.R
import be.weltedex.databinding.ItemSchemeRightMenuBinding
import be.weltedex.service.model.response.scheme.SchemeResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SchemeRightMenuAdapter : BaseQuickAdapter<SchemeResponse, BaseDataBindingHolder<ItemSchemeRightMenuBinding>>(R.layout.item_scheme_right_menu) {
    /**
     * convert reads this only when a row is bound, so after it changes the affected rows must be
     * refreshed before they show the new selection.
     */
    var selectedDayIndex:Int = -1

    override fun convert(
        holder: BaseDataBindingHolder<ItemSchemeRightMenuBinding>,
        item: SchemeResponse
    ) {
        holder.dataBinding?.let {
            it.menuData = item
            it.isShowing = selectedDayIndex == holder.layoutPosition
            it.executePendingBindings()
        }
    }
}
