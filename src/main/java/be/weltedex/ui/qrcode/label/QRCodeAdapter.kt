package be.weltedex.ui.qrcode.label

import be.weltedex.R
import be.weltedex.databinding.ItemQrCodeLabelBinding
import be.weltedex.service.model.response.qr.QRLabelResponse
import be.weltedex.ui.base.DataRowAdapter

/**
 * The QR labels of a journey.
 */
class QRCodeAdapter : DataRowAdapter<QRLabelResponse, ItemQrCodeLabelBinding>(R.layout.item_qr_code_label)
