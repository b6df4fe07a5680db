package be.weltedex.ui.qrcode.labelDetail

import be.weltedex.R
import be.weltedex.databinding.ItemQrLabelDetailBinding
import be.weltedex.service.model.response.qr.QRLabelDetailResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * The travellers of a label, paged: the end icon changes a status, the rest of the row opens
 * the member.
 */
class QRCodeLabelDetailAdapter : BaseQuickAdapter<QRLabelDetailResponse, BaseDataBindingHolder<ItemQrLabelDetailBinding>>(R.layout.item_qr_label_detail), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.icEnd, R.id.labelDetail_tv_name)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemQrLabelDetailBinding>, item: QRLabelDetailResponse) {
        holder.dataBinding?.run {
            data = item
            executePendingBindings()
        }
    }
}
