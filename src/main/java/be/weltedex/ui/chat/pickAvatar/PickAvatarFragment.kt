/*
 * A bottom sheet that reports the tapped source, as an action number, to the listener set through
 * setOnActionClickListener.
 */
package be.weltedex.ui.chat.pickAvatar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import be.weltedex.databinding.SheetPickAvatarBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks where a photo comes from: 1 the gallery, 2 the camera.
 */
class PickAvatarFragment : BottomSheetDialogFragment() {
    private var onActionClick: ((Dialog, Int) -> Unit)? = null

    /**
     * Returns the same sheet, so the call chains straight into show.
     */
    fun setOnActionClickListener(listener: (Dialog, Int) -> Unit): PickAvatarFragment = apply { onActionClick = listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SheetPickAvatarBinding.inflate(inflater, container, false)
        binding.setOnClick { view ->
            val action = when (view) {
                // The gallery maps to 1, the camera to 2, and any other clicked view to 0.
                binding.pickAvatarTvGallery -> 1
                binding.pickAvatarTvCamera -> 2
                else -> 0
            }
            // When a listener is set, invoke returns Unit rather than null and the listener
            // decides about dismissing. With no listener the expression is null and the sheet
            // closes itself.
            requireDialog().let { dialog -> onActionClick?.invoke(dialog, action) ?: dialog.dismiss() }
        }
        return binding.root
    }

    companion object {
        const val TAG = "PickAvatarFragment"
    }
}
