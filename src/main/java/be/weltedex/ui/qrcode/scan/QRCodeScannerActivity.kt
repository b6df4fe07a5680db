/*
 * Runs a QR code scanner screen and lets the user pick between a check-in and a check-out mode,
 * saving the choice in Hawk under the key "checkin". onCreate sets up the toolbar, writes the
 * default mode, and builds a CaptureManager around the layout's DecoratedBarcodeView. Each
 * lifecycle, key and permission callback is then passed on to that manager or view. A tap on a
 * mode button opens a confirm dialog. Only a positive answer changes the field, the stored value
 * and the button colours.
 */
package be.weltedex.ui.qrcode.scan

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.FragmentQrCodeScannerBinding
import be.weltedex.ui.base.BaseActivity

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.Size
import com.journeyapps.barcodescanner.ViewfinderView
import com.orhanobut.hawk.Hawk

class QRCodeScannerActivity : BaseActivity<FragmentQrCodeScannerBinding>(),
    DecoratedBarcodeView.TorchListener, View.OnClickListener {
    /**
     * Holds the current mode and is copied to Hawk every time it is set, so the field and the
     * stored "checkin" value stay equal.
     */
    private var isCheckIn = true
    private lateinit var capture: CaptureManager
    private lateinit var barcodeScannerView: DecoratedBarcodeView
    private lateinit var viewfinderView: ViewfinderView
    private lateinit var zxingFraming: BarcodeView

    companion object {
        const val CHECK_IN_STATUS = "checkinStatus"
    }

    override fun setupBindingView(): FragmentQrCodeScannerBinding {
        return DataBindingUtil.setContentView(this, R.layout.fragment_qr_code_scanner)
    }

    override fun layoutLoader() {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this activity to the layout's data binding, so the check-in and check-out buttons
        // can reach onClick.
        mBinding.onClick = this
        mBinding.qrCodeToolBar.title = getString(R.string.qr_code_scan_title)
        mBinding.qrCodeToolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Every new instance starts in check-in mode and overwrites whatever mode was stored
        // before.
        Hawk.put("checkin", isCheckIn)
        setupBarCodeScanner(savedInstanceState)
    }

    private fun setupBarCodeScanner(savedInstanceState: Bundle?) {
        barcodeScannerView = mBinding.zxingBarcodeScanner
        barcodeScannerView.setTorchListener(this)

        // The surface and viewfinder sit inside the DecoratedBarcodeView's own layout, so they are
        // found through the root view by their zxing ids.
        zxingFraming = mBinding.root.findViewById(R.id.zxing_barcode_surface) as BarcodeView
        // The size is set before requestLayout so the next layout pass draws the new square.
        zxingFraming.framingRectSize = Size(framingRectSize, framingRectSize)
        zxingFraming.requestLayout()

        viewfinderView = mBinding.root.findViewById(R.id.zxing_viewfinder_view) as ViewfinderView
        viewfinderView.setLaserVisibility(true)

        // initializeFromIntent reads the launch intent and any saved state before decode() starts
        // waiting for a scan.
        capture = CaptureManager(this, barcodeScannerView).apply {
            initializeFromIntent(intent, savedInstanceState)
        }
        capture.setShowMissingCameraPermissionDialog(true,
            getString(R.string.error_can_not_get_image))
        capture.decode()
    }

    override fun onTorchOn() {
    }

    override fun onTorchOff() {
    }

    override fun onResume() {
        super.onResume()
        // capture is a lateinit set in onCreate, which always runs before onResume, so it is ready
        // when the camera is resumed here.
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When the scanner view handles the key, the activity's default key handling does not run.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the camera permission result to the manager, which can then start the camera or
        // show the missing-permission dialog set up in setupBarCodeScanner.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch, so nothing happens.
        when (v?.id) {
            R.id.btnCheckIn -> {
                switchStatus(true)
            }
            R.id.btnCheckOut -> {
                switchStatus(false)
            }
        }
    }

    private fun switchStatus(statusCheckIn: Boolean) {
        val message =
            if (statusCheckIn) getString(R.string.qr_code_switch_check_in) else getString(R.string.qr_code_switch_check_out)
        val positiveButtonText =
            if (statusCheckIn) getString(R.string.check_in) else getString(R.string.check_out)
        // Cancelling the dialog leaves the mode, the stored value and the colours unchanged.
        showMessage(message = message,
            positiveButtonText = positiveButtonText,
            onCancelled = {},
            onClickListener = {
                isCheckIn = statusCheckIn
                Hawk.put("checkin", isCheckIn)
                updateColor()
            })
    }

    private fun updateColor() {
        // The active button gets a white background with mode-coloured text, and the inactive one
        // gets a clear background with white text. The strip behind them takes the mode colour.
        if (isCheckIn) {
            mBinding.btnCheckIn.setTextColor(ContextCompat.getColor(this, R.color.color_check_in))
            mBinding.btnCheckIn.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            mBinding.btnCheckOut.setTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.btnCheckOut.setBackgroundColor(ContextCompat.getColor(this,
                android.R.color.transparent))
            mBinding.statusButtonBg.setBackgroundColor(ContextCompat.getColor(this,
                R.color.color_check_in))
        } else {
            mBinding.btnCheckOut.setTextColor(ContextCompat.getColor(this,
                R.color.color_check_out))
            mBinding.btnCheckOut.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            mBinding.btnCheckIn.setTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.btnCheckIn.setBackgroundColor(ContextCompat.getColor(this,
                android.R.color.transparent))
            mBinding.statusButtonBg.setBackgroundColor(ContextCompat.getColor(this,
                R.color.color_check_out))
        }

    }

    // Square scan area: screen width minus a 24dp margin on each side
    private val framingRectSize by lazy {
        // For example, on a 1080px-wide screen at density 3, 24dp is 72px, so each side of the
        // square is 1080 − 144 = 936px.
        val toolbarMarginPx = ConvertUtils.dp2px(24F)
        ScreenUtils.getScreenWidth() - (toolbarMarginPx * 2)
    }

}
