/*
 * Shows a journey's photos in a paged three-column grid with pull-to-refresh, and adds new photos
 * by picking from the gallery or the camera, cropping with UCrop, then passing the cropped file's
 * Uri to the view model for upload. The journey comes from the arguments and feeds both the header
 * views and, through Koin, PhotoPageViewModel, whose loading, paging, photo and message LiveData
 * are mirrored onto the views. Camera capture writes into the temp file kept in tempPictureFile,
 * which the takePhoto callback reads back, so it must be set before that launcher starts. Tapping
 * a photo opens PhotoDetailActivity, and ids it reports as removed are handed to the view model.
 */
package be.weltedex.ui.photo.photoPage

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentPhotoPageBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.chat.pickAvatar.PickAvatarFragment
import be.weltedex.ui.home.diffUtils.AttachmentDiffUtils
import be.weltedex.ui.photo.photoDetail.PhotoDetailActivity
import be.weltedex.utils.extensions.hasCameraPermission
import be.weltedex.utils.extensions.openPermissionSetting
import be.weltedex.utils.extensions.shouldShowRequestCameraPermission
import be.weltedex.utils.liveData.EventObserver
import be.weltedex.utils.photo.getUCropConfig
import be.weltedex.widget.recyclerView.GridSpacingItemDecoration

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.orhanobut.hawk.Hawk
import com.yalantis.ucrop.UCrop

import gun0912.tedimagepicker.builder.TedImagePicker

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhotoPageFragment : BaseFragment<FragmentPhotoPageBinding>(), View.OnClickListener {

    /**
     * Built from the same serialized journey that onCreate reads into journeyDetail; the parameter
     * is null when there are no arguments or no such key.
     */
    private val viewModel: PhotoPageViewModel by viewModel {
        parametersOf(arguments?.getSerializable(KEY_JOURNEY_DETAIL) as JourneyResponse?)
    }

    companion object {
        private const val KEY_JOURNEY_DETAIL = "photoPage.journeyDetail"

        /**
         * Public so the detail screen can send back the removed ids; photoPageDetailResult only
         * reads them when the result code equals RESULT_CODE.
         */
        const val KEY_REMOVE_IDS = "photoPage.removedIds"
        const val RESULT_CODE = 0x00009999

        private const val ITEM_PER_ROW = 3

        /**
         * Callers must build the arguments here because the key is private; a null journey is
         * stored as a null value under the key.
         */
        fun withArguments(
            journeyDetail: JourneyResponse?
        ): Bundle {
            return bundleOf(
                KEY_JOURNEY_DETAIL to journeyDetail
            )
        }
    }

    private var journeyDetail: JourneyResponse? = null
    /**
     * Kept as a field because the camera returns through a separate launcher callback that has no
     * other way to find the file.
     */
    private var tempPictureFile: File? = null // param to create temp image from camera

    /**
     * Spacing comes from padding_micro in pixels, truncated to an Int, applied across ITEM_PER_ROW
     * columns.
     */
    private val gridItemDecoration by lazy {
        GridSpacingItemDecoration(
            ITEM_PER_ROW,
            resources.getDimension(R.dimen.padding_micro).toInt(),
            true
        )
    }

    /**
     * Load-more fires when 6 items remain before the end, even when the first page does not fill
     * the screen; each trigger only asks the view model for the next page, and the footer state
     * comes back through loadMoreState.
     */
    private val adapter by lazy {
        PhotoPageAdapter().apply {
            loadMoreModule.preLoadNumber = 6
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.setOnLoadMoreListener {
                viewModel.incrementPage()
            }
            // The diff callback is what lets setDiffNewData compute item changes against the
            // current list.
            setDiffCallback(AttachmentDiffUtils())
            setOnItemClickListener { _, _, i ->
                viewPhotoDetail(data, i)
            }
        }
    }

    override fun getLayout(): Int
        = R.layout.fragment_photo_page

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            journeyDetail = getSerializable(KEY_JOURNEY_DETAIL) as JourneyResponse?
        }
    }

    override fun layoutLoader() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.container)
        mBinding.onClick = this
        mBinding.photoPagePreviewRcv.adapter = adapter
        mBinding.showUploadButton = viewModel.shouldShowUploadButton
        mBinding.photoPagePreviewRcv.addItemDecoration(gridItemDecoration)
        // Clearing the adapter before resetting the page keeps old items from mixing with the
        // reloaded first page; the spinner is stopped by the isLoading observer.
        mBinding.photoPagePreviewRefresh.setOnRefreshListener {
            adapter.setNewInstance(null)
            viewModel.resetPage()
        }
        journeyDetail?.apply {
            // Only the first journey image is used; the placeholder covers a null path, a failed
            // load and the time before loading.
            images?.firstOrNull()?.apply {
                Glide.with(requireContext())
                    .load(fullPath)
                    .apply(
                        RequestOptions()
                            .fallback(R.drawable.img_placeholder)
                            .error(R.drawable.img_placeholder)
                            .placeholder(R.drawable.img_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(mBinding.photoPageAvatar)
            }
            mBinding.photoPageUserName.text = name
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            mBinding.progressBar.visibility = if (loading) View.VISIBLE else View.INVISIBLE
            // Runs on every emission, true or false, so the pull-to-refresh spinner never stays on
            // once loading state changes.
            mBinding.photoPagePreviewRefresh.isRefreshing = false
        }
        viewModel.loadMoreState.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                LoadMoreStatus.Loading -> {
                    adapter.loadMoreModule.loadMoreToLoading()
                }
                LoadMoreStatus.Complete -> {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                LoadMoreStatus.End -> {
                    // Passing true hides the load-more footer once the last page is reached.
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
                else -> {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
        viewModel.photos.observe(viewLifecycleOwner) {
            // A null or empty list swaps the grid for the empty message; otherwise the new list is
            // diffed in.
            if (CollectionUtils.isEmpty(it)) {
                adapter.setNewInstance(null)
                mBinding.photoPagePreviewRcv.visibility = View.GONE
                mBinding.photoEmptyMessage.visibility = View.VISIBLE
            } else {
                adapter.setDiffNewData(it?.toMutableList())
                mBinding.photoEmptyMessage.visibility = View.GONE
                mBinding.photoPagePreviewRcv.visibility = View.VISIBLE
            }
        }
        viewModel.message.observe(viewLifecycleOwner, EventObserver { message ->
            ToastUtils.showShort(message)
        })
    }

    private val photoPageDetailResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_CODE) {
            // The int array becomes a List for the view model; a result without the extra is
            // ignored.
            result.data?.getIntArrayExtra(KEY_REMOVE_IDS)?.let { viewModel.removeAt(it.toList()) }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.photoPageBackButton -> {
                findNavController().popBackStack()
            }
            R.id.photoPageAddPhoto -> {
                addNewPhoto()
            }
        }
    }

    private fun addNewPhoto() {
        PickAvatarFragment().setOnActionClickListener { dialog, action ->
            dialog.dismiss()
            // Action 1 opens the gallery and 2 the camera; any other action just closes the
            // dialog.
            when (action) {
                1 -> {
                    openGalleryAndPick()
                }
                2 -> {
                    requestCameraPermission()
                }
            }
        }
            .show(childFragmentManager, "PickAvatarFragment")
    }

    private fun requestCameraPermission() {
        // The stored flag defaults to true and is set false by requestPermissionLauncher after a
        // denial.
        val userDisablePermission = !Hawk.get("app.setting.acceptCameraPermission", true)
        val shouldShowRequest = shouldShowRequestCameraPermission()
        // Cases: granted opens the camera; rationale available asks again; no rationale but a
        // stored denial opens app settings; neither, as on first use, asks the system.
        if (hasCameraPermission()) {
            openTakeNewPhoto()
        } else if (shouldShowRequest || userDisablePermission) {
            if (shouldShowRequest) {
                requestPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            } else {
                openPermissionSetting()
            }
        } else {
            requestPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        val shouldShowRequest = results.filter { !it.value }
        if (shouldShowRequest.isNotEmpty()) {
            Hawk.put("app.setting.acceptCameraPermission", false)
        } else {
            openTakeNewPhoto()
        }
    }

    private fun openGalleryAndPick() {
        // Picks one image with no camera tile; the chosen Uri is cropped into a fresh cache file,
        // and if that file cannot be created the pick is dropped after printing the trace.
        TedImagePicker.with(requireContext())
            .image()
            .showCameraTile(false)
            .backButton(R.drawable.ic_arrow_left_black)
            .start {
                try {
                    val intent: Intent = UCrop.of(it, Uri.fromFile(createNewTemplateFile()))
                        .withOptions(createUCropOptions())
                        .getIntent(requireContext())
                    uCrop.launch(intent)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
    }

    private val takePhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs whatever the result code is; whether a photo was captured is judged by
        // ImageUtils.isImage on the temp file instead.
        val avatarTempFile = tempPictureFile
        avatarTempFile?.apply {
            if (ImageUtils.isImage(this)) {
                val intent = try {
                    val originUri: Uri = Uri.fromFile(this)
                    val outputUri: Uri = Uri.fromFile(createNewTemplateFile())
                    // The capture file is the crop source and a new temp file the output, so the
                    // original capture is not overwritten.
                    UCrop.of(originUri, outputUri)
                        .withOptions(createUCropOptions())
                        .getIntent(requireContext())
                } catch (fileNotFoundException: FileNotFoundException) {
                    fileNotFoundException.printStackTrace()
                    null
                } catch (ioException: IOException) {
                    ioException.printStackTrace()
                    null
                }
                intent?.apply {
                    uCrop.launch(this)
                }
            }
        }
    }

    private fun openTakeNewPhoto() {
        // A new cache file is made per capture; FileProvider turns it into a content Uri so the
        // camera app, running in its own process, can write to it.
        tempPictureFile = createNewTemplateFile()
        tempPictureFile?.apply {
            val takeAvatar = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        requireContext(),
                        "be.weltedex.thema_travel.provider",
                        tempPictureFile!!)
                )
            }
            takePhoto.launch(takeAvatar)
        }
    }

    private val uCrop = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled crop with no data intent does nothing; data without an output Uri shows the
        // error message.
        it?.data?.apply {
            val resultUri = UCrop.getOutput(this)
            if (resultUri != null) {
                openUploadPage(resultUri)
            } else {
                mActivity?.showMessage(
                    errorMessage = getString(R.string.error_can_not_get_image)
                )
            }
        }
    }

    private fun viewPhotoDetail(photos: List<Attachment>, position: Int) {
        val intent = Intent(requireContext(), PhotoDetailActivity::class.java)
        // The list is copied so the detail screen's arguments do not share the adapter's mutable
        // data.
        intent.putExtras(
            PhotoDetailActivity.withArgument(
                photos.toMutableList(), position, journeyDetail
            )
        )
        photoPageDetailResult.launch(intent)
    }

    private fun createNewTemplateFile(): File {
        // createTempFile puts random characters between prefix and suffix, so each call returns a
        // distinct file, or throws IOException if the cache dir cannot be written.
        return File.createTempFile("cropped_image", ".jpg", requireContext().cacheDir)
    }

    private fun openUploadPage(output: Uri) {
        viewModel.uploadImage(output)
    }

    private fun createUCropOptions(): UCrop.Options {
        return getUCropConfig()
    }

}
