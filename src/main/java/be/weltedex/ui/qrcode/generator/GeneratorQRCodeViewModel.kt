/*
 * Turns the traveler id of the currently selected journey into a 1024×1024 QR code bitmap and
 * publishes it through qrCodeBitmap. The work starts once, from init, as a one-shot flow launched
 * in viewModelScope, so observers get at most one bitmap per view model.
 */
package be.weltedex.ui.qrcode.generator

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.service.model.response.journey.getTravelerId
import be.weltedex.ui.home.viewmodel.BaseViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GeneratorQRCodeViewModel: BaseViewModel() {

    /**
     * Backing field written only by genericQRCode; the UI observes the read-only qrCodeBitmap view
     * of it.
     */
    private val _qrCodeBitmapLiveData = MutableLiveData<Bitmap>()
    internal val qrCodeBitmap: LiveData<Bitmap> = _qrCodeBitmapLiveData

    init {
        genericQRCode()
    }

    private fun genericQRCode() {
        // The id is nullable, and the next step calls toString() on it, so a missing id is encoded
        // as the text "null".
        flow<Int?> { emit(getCurrentJourneySelected()?.getTravelerId()) }
            .map { getQrCodeBitmap(it.toString()) }
            .onEach { _qrCodeBitmapLiveData.postValue(it) }
            .launchIn(viewModelScope)
    }

    private fun getQrCodeBitmap(travelerId: String): Bitmap {
        // MARGIN 1 sets the quiet zone around the code to one module.
        val hintMap = mutableMapOf<EncodeHintType, Any>().apply {
            put(EncodeHintType.MARGIN, 1)
        }
        // Asking for 1024×1024 makes the writer scale the modules to that size, so the matrix maps
        // onto the bitmap pixel for pixel.
        val matrix = QRCodeWriter().encode(travelerId, BarcodeFormat.QR_CODE, 1024, 1024, hintMap)

        val width: Int = 1024
        val height: Int = 1024
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        for (x in 0 until width) {
            for (y in 0 until height) {
                // Set bits are dark modules; each generation makes 1,048,576 setPixel calls.
                bmp.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bmp
    }

}
