/*
 * Shows one QRLabelDetailResponse in a bottom sheet that opens fully expanded with rounded white
 * top corners. Callers chain setData and setOnActionClickListener before showing it. onViewCreated
 * copies the stored data into the binding once, so setData after that point does not refresh the
 * view. Tapping the phone number hands the data to the listener.
 */
package be.weltedex.ui.qrcode.memberDetail

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.SheetMemberDetailBinding
import be.weltedex.service.model.response.qr.QRLabelDetailResponse

import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class MemberDetailBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: SheetMemberDetailBinding
    /**
     * Converts 30dp to pixels once, when the fragment is constructed.
     */
    private val roundCorner = ConvertUtils.dp2px(30f).toFloat()
    /**
     * Stays null until setOnActionClickListener is called, and phone taps do nothing until then.
     */
    private var callClickAction: ((QRLabelDetailResponse?) -> Unit?)? = null
    private var data: QRLabelDetailResponse? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Only a BottomSheetDialog exposes the behavior used below. For any other dialog type, the
        // styling and auto-expand are skipped.
        if (dialog is BottomSheetDialog) {
            val shapeAppearanceModel = ShapeAppearanceModel.builder().run {
                setTopLeftCorner(CornerFamily.ROUNDED, roundCorner)
                setTopRightCorner(CornerFamily.ROUNDED, roundCorner)
                build()
            }

            // Created once per dialog and reused. The callback below assigns it only when the
            // sheet reaches STATE_EXPANDED, replacing the sheet's existing background.
            val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
            materialShapeDrawable.setTint(Color.WHITE)

            dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // keep the rounded top corners once the sheet is fully expanded
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheet.background = materialShapeDrawable
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

            // Expanding on show also fires the callback above, so the rounded background appears
            // right away. With skipCollapsed set, dragging down skips the collapsed state and goes
            // straight to hidden.
            dialog.setOnShowListener {
                dialog.behavior.apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        return dialog

    }


    companion object {
        const val TAG = "MemberDetailBottomSheet"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_member_detail, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the layout's click handler, which routes taps into onClick.
        binding.detail = data
        binding.onClick = this
    }

    /**
     * Returns this so setup calls can be chained.
     */
    fun setOnActionClickListener(listener: (QRLabelDetailResponse?) -> Unit?): MemberDetailBottomSheet {
        callClickAction = listener
        return this
    }

    fun setData(data: QRLabelDetailResponse): MemberDetailBottomSheet {
        this.data = data
        return this
    }

    /**
     * A phone tap passes the current data, which may still be null. An email tap is matched but
     * does nothing, and other ids are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvEmail -> {
            }
            R.id.tvPhoneNumber -> callClickAction?.invoke(data)
        }
    }
}
