package be.weltedex.ui.qrcode.labelDetail

import be.weltedex.R
import be.weltedex.databinding.ItemQrLabelDetailBinding
import be.weltedex.service.model.response.qr.QRLabelDetailResponse
import be.weltedex.ui.base.DataRowAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The travellers of a label, paged: the end icon changes a status, the rest of the row opens
 * the member.
 */
class QRCodeLabelDetailAdapter : DataRowAdapter<QRLabelDetailResponse, ItemQrLabelDetailBinding>(R.layout.item_qr_label_detail), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.icEnd, R.id.labelDetail_tv_name)
    }
}
