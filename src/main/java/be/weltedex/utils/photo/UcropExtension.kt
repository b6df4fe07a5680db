/*
 * Builds the crop settings and starts a crop screen through an activity result launcher. makeUCrop
 * asks getUCropConfig for a new options object on each call, so any change to the config applies
 * to every launch made through this extension.
 */
package be.weltedex.utils.photo

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio

fun getUCropConfig(): UCrop.Options {
    val options = UCrop.Options()
    options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
    options.setCompressionQuality(100)
    // The first argument is the index of the entry selected by default, so 3 picks the 16:9 entry;
    // reordering the list changes which ratio opens first.
    options.setAspectRatioOptions(
        3,
        AspectRatio("WOW", 1F, 2F),
        AspectRatio("MUCH", 3F, 4F),
        AspectRatio("RATIO", 0F, 0F),
        AspectRatio("SO", 16F, 9F),
        AspectRatio("ASPECT", 1F, 1F)
    )

    return options
}

fun ActivityResultLauncher<Intent>.makeUCrop(context: Context, source: Uri, destination: Uri) {
    launch(UCrop.of(source, destination)
        .withOptions(getUCropConfig())
        .getIntent(context))
}
