/*
 * Binds each option pair into one row of the status picker list through data binding; the row
 * layout decides how the text and number appear.
 */
package be.weltedex.ui.qrcode.pickFilterStatus

import be.weltedex.R
import be.weltedex.databinding.ItemPickQrCodeStatusBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class PickFilterStatusAdapter : BaseQuickAdapter<Pair<String, Int>, BaseDataBindingHolder<ItemPickQrCodeStatusBinding>>(R.layout.item_pick_qr_code_status) {
    override fun convert(holder: BaseDataBindingHolder<ItemPickQrCodeStatusBinding>, item: Pair<String, Int>) {
        holder.dataBinding?.apply {
            filterValue = item
            // Applies the pair at once so a recycled row never shows the previous item's values.
            executePendingBindings()
        }
    }
}
