/*
 * Events for the QR label detail screen: the loading toggle, an optional message, the empty-page
 * flag and the load-more status passed to the list adapter.
 */
package be.weltedex.ui.qrcode.labelDetail

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

sealed class QRCodeLabelDetailEvent{
    data class Loading(val loading: Boolean): QRCodeLabelDetailEvent()
    data class ShowMessage(val message: String?): QRCodeLabelDetailEvent()
    data class IsEmptyPage(val isEmpty: Boolean = false): QRCodeLabelDetailEvent()

    data class ShowLoadMoreStatus(val status: LoadMoreStatus): QRCodeLabelDetailEvent()
}
