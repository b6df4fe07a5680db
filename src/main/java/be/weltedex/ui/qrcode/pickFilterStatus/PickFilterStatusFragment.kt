/*
 * Shows a bottom sheet listing option pairs and reports the one the user taps. A caller builds it
 * with the chained setters, which only store the title, options and callback in fields.
 * onViewCreated reads those fields, so they take effect only if set before the view is created.
 * The dialog opens fully expanded with the collapsed state skipped, and it gets a white background
 * with rounded top corners. A tap passes the chosen pair to the callback and then closes the
 * sheet.
 */
package be.weltedex.ui.qrcode.pickFilterStatus

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.SheetPickQrCodeStatusBinding
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class PickFilterStatusFragment : BottomSheetDialogFragment() {

    private lateinit var binding: SheetPickQrCodeStatusBinding
    /**
     * Built on first use in onViewCreated. A tap looks up the pair by position and invokes the
     * callback only if one was set, but it dismisses the sheet in every case.
     */
    private val adapter: PickFilterStatusAdapter by lazy {
        PickFilterStatusAdapter().apply {
            setOnItemClickListener { _, _, i ->
                clickAction?.invoke(getItem(i))
                dismiss()
            }
        }
    }

    /**
     * Converts 30dp to pixels once, at construction; only the two top corners use this radius.
     */
    private val roundCorner = ConvertUtils.dp2px(30f).toFloat()
    /**
     * These three fields live only in memory and are not put into the arguments, so they must be
     * set on the instance before it is shown.
     */
    private var options: List<Pair<String, Int>>? = null
    private var title: String? = null
    private var clickAction: ((Pair<String, Int>) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Any other dialog type is returned without the rounded background or forced expansion.
        if (dialog is BottomSheetDialog) {
            val model = ShapeAppearanceModel
                .builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, roundCorner)
                .setTopRightCorner(CornerFamily.ROUNDED, roundCorner)
                .build()

            val drawable = MaterialShapeDrawable(model)
            drawable.setTint(Color.WHITE)

            dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // Keeps the rounded white background on the sheet once it is expanded
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheet.background = drawable
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            // Setting the state to expanded here fires the callback above, which is what installs
            // the rounded drawable; skipCollapsed makes a downward drag hide the sheet instead of
            // collapsing it.
            dialog.setOnShowListener {
                dialog.behavior.skipCollapsed = true
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<SheetPickQrCodeStatusBinding>(
            inflater,
            R.layout.sheet_pick_qr_code_status,
            container,
            false
        )
        // Kept in a lateinit field, so reading it before onCreateView throws.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.optionsRcv.adapter = adapter
        // A null title leaves whatever text the layout already holds.
        title?.apply {
            binding.inboxTitle.text = this
        }
        // Passes a copy, so the adapter's list stays separate from the caller's; null options give
        // the adapter no list.
        adapter.setNewInstance(options?.toMutableList())
    }

    fun setData(data: List<Pair<String, Int>>?): PickFilterStatusFragment {
        options = data
        return this@PickFilterStatusFragment
    }

    fun setTitle(title: String): PickFilterStatusFragment {
        this.title = title
        return this@PickFilterStatusFragment
    }

    fun setOnActionClickListener(listener: (Pair<String, Int>) -> Unit): PickFilterStatusFragment {
        this.clickAction = listener
        return this@PickFilterStatusFragment
    }

    companion object {
        const val TAG = "PickFilterStatusFragment"
    }

}
