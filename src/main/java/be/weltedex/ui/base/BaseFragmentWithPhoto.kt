/*
 * Runs the photo flow for a screen. The source sheet leads to the gallery picker or the camera
 * intent, either of which yields a source Uri. crop then writes into a new cache file, and the
 * crop result sets uCropSavingFile and calls onUCropOutput. cameraFile and cropFile carry the temp
 * files from each launch to its result callback. Both launchers are registered as fields during
 * construction, which the Activity Result API requires before the fragment starts.
 */
package be.weltedex.ui.base

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import be.weltedex.R
import be.weltedex.ui.chat.pickAvatar.PickAvatarFragment
import be.weltedex.utils.photo.makeUCrop
import com.yalantis.ucrop.UCrop
import gun0912.tedimagepicker.builder.TedImagePicker
import java.io.File

/**
 * A screen that takes a photo from the gallery or the camera, cropped: the crop lands in
 * uCropSavingFile and onUCropOutput gets its address.
 */
abstract class BaseFragmentWithPhoto<B : ViewDataBinding> : BaseFragment<B>() {
    /**
     * The cropped photo, null until one was picked.
     */
    var uCropSavingFile: File? = null
        private set
    private var cameraFile: File? = null
    private var cropFile: File? = null

    /**
     * Only a result whose data carries a UCrop output Uri counts; a cancelled crop leaves
     * uCropSavingFile as it was.
     */
    private val uCrop = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let { UCrop.getOutput(it) }?.let {
            uCropSavingFile = cropFile
            onUCropOutput(it)
        }
    }

    private val takePhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A missing or empty camera file has length 0, as after a cancelled capture, so nothing is
        // cropped.
        cameraFile?.takeIf { it.length() > 0 }?.let { crop(Uri.fromFile(it)) }
    }

    /**
     * Asks for the gallery or the camera, then crops what was chosen.
     */
    fun openSelectGalleryOptions() {
        PickAvatarFragment().setOnActionClickListener { dialog, action ->
            dialog.dismiss()
            when (action) {
                // Action 1 opens the gallery and 2 the camera; any other value only closes the
                // sheet.
                1 -> TedImagePicker.with(requireContext()).image().showCameraTile(false)
                    .backButton(R.drawable.ic_arrow_left_black).start { crop(it) }
                2 -> {
                    val file = File.createTempFile("camera", ".jpg", requireContext().cacheDir).also { cameraFile = it }
                    val output = FileProvider.getUriForFile(requireContext(), "be.weltedex.thema_travel.provider", file)
                    takePhoto.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output))
                }
            }
        }.show(childFragmentManager, PickAvatarFragment.TAG)
    }

    private fun crop(source: Uri) {
        // Each crop gets a fresh temp file, so a new pick does not overwrite an earlier crop's
        // file.
        val destination = File.createTempFile("crop", ".jpg", requireContext().cacheDir).also { cropFile = it }
        uCrop.makeUCrop(requireContext(), source, Uri.fromFile(destination))
    }

    open fun onUCropOutput(uri: Uri) {}
}
