/*
 * Shows one journey's photo attachments full screen, one at a time. PhotoDetailVM is built from
 * the intent extras (journey, photo list, start position) and decides which attachment is current.
 * The activity loads that attachment with Glide and sets the background to the image's average
 * color. Swipes on the container move between photos, a long press on the image offers a
 * WorkManager download, and the menu button asks before removing a photo. The attachment observer
 * stores the URL in _currnetUrl for the download, and finish hands the removed ids back to the
 * caller.
 */
package be.weltedex.ui.photo.photoDetail

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import be.weltedex.R
import be.weltedex.databinding.FragmentPhotoDetailBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.worker.CacheImageWorker
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.home.dialog.confirmWithText
import be.weltedex.utils.extensions.fadeView
import be.weltedex.utils.extensions.showView
import be.weltedex.utils.gesture.OnSwipeListener
import be.weltedex.utils.liveData.EventObserver

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhotoDetailActivity : BaseActivity<FragmentPhotoDetailBinding>(), View.OnTouchListener, View.OnClickListener {
    /**
     * The keys must match those written by withArgument. A missing position becomes NO_POSITION
     * (-1), and if the intent has no extras all three parameters are null.
     */
    private val viewModel by viewModel<PhotoDetailVM> {
        parametersOf(
            intent?.extras?.getSerializable(JOURNEY_DETAIL) as JourneyResponse?,
            intent?.extras?.getSerializable(PHOTO_LIST) as List<Attachment>?,
            intent?.extras?.getInt(PHOTO_POSITION, NO_POSITION)
        )
    }

    /**
     * Lazy so it is built only once a touch arrives on a live Activity. A left swipe shows the
     * next photo and a right swipe the previous one. Other directions are ignored, and the result
     * always comes from the superclass.
     */
    private val mDetector: GestureDetectorCompat by lazy {
        GestureDetectorCompat(this, object : OnSwipeListener() {
            override fun onSwipe(direction: Direction?): Boolean {
                when (direction) {
                    Direction.left -> viewModel.showNextPhoto()
                    Direction.right -> viewModel.showPreviousPhoto()
                    else -> {}
                }
                return super.onSwipe(direction)
            }
        })
    }
    /**
     * fullPath of the last attachment the view model emitted. It stays null until the first
     * emission or when the path is absent, and then downloadImageOffline does nothing.
     */
    private var _currnetUrl: String? = null
    /**
     * Only replaced by a non-null color, so a later setting without a color keeps the earlier one
     * for the remove dialog.
     */
    private var _settingColor: String? = null

    companion object {
        private const val PHOTO_LIST = "detail.photos"
        private const val PHOTO_POSITION = "detail.position"
        private const val JOURNEY_DETAIL = "detail.journey"
        private const val NO_POSITION = -1

        /**
         * Builds the extras that the viewModel delegate reads back, so the key strings here and
         * there must stay in step.
         */
        fun withArgument(
            photos: MutableList<Attachment>?,
            position: Int,
            journeyDetail: JourneyResponse?
        ): Bundle {
            return bundleOf(
                PHOTO_LIST to photos,
                PHOTO_POSITION to position,
                JOURNEY_DETAIL to journeyDetail
            )
        }
    }

    override fun setupBindingView(): FragmentPhotoDetailBinding {
        return DataBindingUtil.setContentView(this, R.layout.fragment_photo_detail)
    }

    override fun layoutLoader() {
        BarUtils.transparentStatusBar(this)
        // The status bar is made transparent, so the back button is pushed down by the bar's
        // height to stay tappable.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.photoPageBackButton)

        mBinding.setOnClick(this)
        mBinding.photoDetailContainer.setOnTouchListener(this)
        mBinding.mBigImage.setOnLongClickListener {
            askUserToDownload()
            return@setOnLongClickListener true
        }

        // The observers are registered once the activity first reaches RESUMED. They are bound to
        // this activity's lifecycle, so they stop on destroy.
        lifecycleScope.launchWhenResumed {
            viewModel.getAttachment().observe(this@PhotoDetailActivity, Observer { it ->
                _currnetUrl = it?.fullPath
                showImage(it)
            })

            // Message events are consumed with an empty handler, so nothing is shown for them.
            viewModel.getMessage().observe(this@PhotoDetailActivity, EventObserver { })
            viewModel.workSpaceSetting.observe(this@PhotoDetailActivity, Observer { setting ->
                setting?.let {
                    if (it.settingsColorWords != null) {
                        _settingColor = it.settingsColorWords
                    }
                }
            })
            // The menu button is visible only while the view model allows it, for example when the
            // current photo may be removed.
            viewModel.shouldShowDotMenu.observe(this@PhotoDetailActivity, Observer {
                if (it)
                    mBinding.photoPageMenu.showView()
                else
                    mBinding.photoPageMenu.fadeView()
            })

            viewModel.isLoading().observe(this@PhotoDetailActivity, Observer {
                if (it)
                    mBinding.progressBar.showView()
                else
                    mBinding.progressBar.fadeView()
            })
        }
    }

    private fun askUserToDownload() {
        val confirmDownloadBottomSheet = ConfirmDownloadBottomSheet()
            .setOnButtonReady { _, _ -> }
            .setOnActionClickListener { btnSheet: Dialog, button: Boolean ->
                btnSheet.dismiss()
                if (button) {
                    downloadImageOffline()
                }
            }
        confirmDownloadBottomSheet.show(supportFragmentManager, "")
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        mDetector.onTouchEvent(event)
        // Returns true so the container keeps every event of the gesture, starting with
        // ACTION_DOWN. Without that, the detector would never see a complete swipe.
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.photoPageMenu -> removeImage()
            R.id.photoPageBackButton -> finish()
        }
    }

    override fun finish() {
        val intent = Intent()
        // Both the back button click and any other finish() call return the removed ids under
        // "photoPage.removedIds" with result code 0x9999.
        intent.putExtra("photoPage.removedIds", viewModel.getRemoveAttachmentIds().toIntArray())
        setResult(0x9999, intent)
        super.finish()
    }

    private fun showImage(attachment: Attachment?) {
        // The traveler's name is used as the title, or an empty string when the attachment or
        // traveler is null.
        mBinding.photoPageTitle.text = attachment?.traveler?.name ?: ""
        // The disk cache keeps all versions but the memory cache is skipped, so returning to a
        // photo decodes it again from disk.
        Glide.with(this)
            .asBitmap()
            .load(attachment?.fullPath)
            .transition(BitmapTransitionOptions.withCrossFade(170))
            .apply(
                RequestOptions()
                    .fitCenter()
                    .error(R.drawable.img_placeholder)
                    .fallback(R.drawable.img_placeholder)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
            ).listener(object : RequestListener<Bitmap> {

                // On failure the background takes the average color of the placeholder drawable.
                // Returning false lets Glide still show the error drawable. Any exception while
                // drawing or averaging, such as a zero-sized drawable, is swallowed and the
                // background stays as it was.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    ContextCompat.getDrawable(this@PhotoDetailActivity, R.drawable.img_placeholder)
                        ?.let { drawable ->
                            try {
                                val bitmap =
                                    drawable.toBitmap(
                                        drawable.intrinsicWidth,
                                        drawable.intrinsicHeight,
                                        Bitmap.Config.ARGB_8888
                                    )

                                val averageColor = calculateAverageColor(bitmap)
                                mBinding.photoDetailContainer.setBackgroundColor(averageColor)
                                mBinding.mBigImage.requestLayout()
                                // The temporary bitmap is recycled only after its color has been
                                // read.
                                bitmap.recycle()
                            } catch (ignore: Throwable) {
                            }
                        }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    try {
                        resource?.let { bitmap ->
                            val averageColor = calculateAverageColor(bitmap)
                            mBinding.photoDetailContainer.setBackgroundColor(averageColor)
                        }
                    } catch (ignore: Throwable) {
                    }
                    // Returning false lets Glide put the bitmap into mBigImage itself. The
                    // listener only adds the background tint.
                    return false
                }

            })
            .into(mBinding.mBigImage)
    }

    private fun removeImage() {
        // The confirm dialog is tinted with the workspace color. Only on confirm is the dialog
        // closed and removePicture asked of the view model.
        MaterialDialog(this).show {
            confirmWithText(_settingColor, getString(R.string.upload_images_option_label), getString(
                    R.string.upload_images_confirm_remove_image)) {
                it.dismiss()
                viewModel.removePicture()
            }
        }
    }

    // Averages the RGB channels of every pixelSpacing-th pixel
    private fun calculateAverageColor(bitmap: Bitmap, pixelSpacing: Int = 1): Int {
        // The sums are truncated when divided by n. For example, a 2×1 bitmap of pure red and pure
        // blue gives R=255, G=0, B=255 and n=2, which yields rgb(127, 0, 127).
        var R = 0
        var G = 0
        var B = 0
        val height = bitmap.height
        val width = bitmap.width
        var n = 0
        // getPixels fills the array row by row, with a stride equal to the width, as packed ARGB
        // ints.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        var i = 0
        // With pixelSpacing 2, indices 0, 2, 4… are sampled. For an empty bitmap n stays 0 and the
        // division throws, which the callers' catch blocks absorb.
        while (i < pixels.size) {
            val color = pixels[i]
            R += Color.red(color)
            G += Color.green(color)
            B += Color.blue(color)
            n++
            i += pixelSpacing
        }
        return Color.rgb(R / n, G / n, B / n)
    }

    private fun downloadImageOffline() {
        val url = _currnetUrl
        // Without a current URL there is nothing to download, so no work is queued.
        if (url == null)
            return
        // The URL is handed to CacheImageWorker as input data under
        // "cacheImageWorker.download.url".
        val data = Data.Builder()
            .putString("cacheImageWorker.download.url", url)
            .build()
        val worker = OneTimeWorkRequest.Builder(CacheImageWorker::class.java).setInputData(data)
            .setInitialDelay(0, TimeUnit.SECONDS).build()

        val workManage = WorkManager.getInstance(this)
        // Each long-press confirmation queues a separate one-time request with no delay.
        workManage.enqueue(worker)
        // The observer is tied to this activity, so a result after it is destroyed shows no toast.
        // Only SUCCEEDED and FAILED produce a message, and the other states are ignored.
        workManage.getWorkInfoByIdLiveData(worker.id)
            .observe(this, Observer { workStateInfo ->
                when (workStateInfo.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        Toast.makeText(
                            this@PhotoDetailActivity,
                            R.string.download_foto_success,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    WorkInfo.State.FAILED -> {
                        Toast.makeText(
                            this@PhotoDetailActivity,
                            R.string.download_foto_failed,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {}
                }
            })
    }
}
