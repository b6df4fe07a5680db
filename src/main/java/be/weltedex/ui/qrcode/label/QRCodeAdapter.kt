package be.weltedex.ui.qrcode.label

import be.weltedex.R
import be.weltedex.databinding.ItemQrCodeLabelBinding
import be.weltedex.service.model.response.qr.QRLabelResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * The QR labels of a journey.
 */
class QRCodeAdapter : BaseQuickAdapter<QRLabelResponse, BaseDataBindingHolder<ItemQrCodeLabelBinding>>(R.layout.item_qr_code_label) {
    override fun convert(holder: BaseDataBindingHolder<ItemQrCodeLabelBinding>, item: QRLabelResponse) {
        holder.dataBinding?.run {
            data = item
            executePendingBindings()
        }
    }
}
