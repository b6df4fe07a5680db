/*
 * Shows a bottom sheet that asks the user whether to download, with accept and cancel buttons.
 * Callers set it up with chained setters before showing it. setOnButtonReady receives both buttons
 * once the view exists, so their text or look can be changed. setOnActionClickListener receives
 * the dialog and the choice. onCreateDialog opens the sheet fully expanded and gives it rounded
 * top corners. Without a click listener, either button just dismisses the sheet.
 */
package be.weltedex.ui.photo.photoDetail

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.SheetAskToDownloadBinding

import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class ConfirmDownloadBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * 30 dp is converted to pixels once, when the fragment object is created.
     */
    private val roundCorner = ConvertUtils.dp2px(30f).toFloat()
    private lateinit var binding: SheetAskToDownloadBinding
    private var clickAction: ((Dialog, Boolean) -> Unit)? = null
    /**
     * Invoked only from onViewCreated, so it must be set before the view is created to have any
     * effect; clickAction, by contrast, is read on each click.
     */
    private var onButtonReady: ((TextView, TextView) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The shape is applied only when the base class returns a BottomSheetDialog; any other
        // dialog is returned unchanged.
        if (dialog is BottomSheetDialog) {
            val model = ShapeAppearanceModel.builder().setTopLeftCorner(CornerFamily.ROUNDED, roundCorner)
                    .setTopRightCorner(CornerFamily.ROUNDED, roundCorner).build()
            val drawable = MaterialShapeDrawable(model)
            drawable.setTint(Color.WHITE)
            dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Keep the rounded top corners once the sheet is fully expanded
                    if (newState == STATE_EXPANDED) {
                        bottomSheet.background = drawable
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            dialog.setOnShowListener {
                // With skipCollapsed set, dragging the sheet down hides it instead of stopping at
                // the collapsed peek height, and the state change makes it open at full height.
                dialog.behavior.skipCollapsed = true
                dialog.behavior.state = STATE_EXPANDED
            }
        }
        return dialog;
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_ask_to_download, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds this fragment as the layout's click handler, so both buttons are routed to
        // onClick.
        binding.onClick = this;
        onButtonReady?.invoke(binding.btnAccept, binding.btnCancel)
    }

    fun setOnActionClickListener(listener: (Dialog, Boolean) -> Unit): ConfirmDownloadBottomSheet {
        this.clickAction = listener;
        return this;
    }

    fun setOnButtonReady(callBack: (TextView, TextView) -> Unit): ConfirmDownloadBottomSheet {
        this.onButtonReady = callBack
        return this;
    }

    override fun onClick(view: View?) {
        // A null view or any other id does nothing.
        when (view?.id) {
            R.id.btnCancel -> {
                if (clickAction != null) {
                    // When a listener is set, the sheet does not dismiss itself; the listener gets
                    // the dialog and must close it. requireDialog throws if no dialog is attached.
                    clickAction!!.invoke(requireDialog(), false)
                } else {
                    dismiss()
                }
            }
            R.id.btnAccept -> {
                if (clickAction != null) {
                    clickAction!!.invoke(requireDialog(), true)
                } else {
                    dismiss()
                }
            }
        }
    }


    companion object {
        const val TAG = "PickAvatarFragment"
    }
}
