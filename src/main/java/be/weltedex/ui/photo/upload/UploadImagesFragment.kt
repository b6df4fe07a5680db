/*
 * Shows a preview of a chosen photo with the traveller's name and lets the user go back. Callers
 * build the fragment's arguments with withArguments. The Koin-provided view model receives the
 * journey and photo uri string read back from those arguments. The fragment then renders the view
 * model's two LiveData streams into the binding, starting observation from layoutLoader once it is
 * resumed.
 */
package be.weltedex.ui.photo.upload

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentUploadImagesBinding
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.base.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UploadImagesFragment : BaseFragment<FragmentUploadImagesBinding>(), View.OnClickListener {
    /**
     * The parameters lambda reads arguments when the view model is first created; a missing bundle
     * or key gives null for either value, which the view model constructor accepts.
     */
    val viewModel by viewModel<UploadImagesViewModel>(
        parameters = {
            parametersOf(
                arguments?.getSerializable(KEY_JOURNEY_DETAIL) as JourneyResponse?,
                arguments?.getString(KEY_PHOTO_URI)
            )
        }
    )

    override fun layoutLoader() {
        // Registering this fragment as the layout's click handler lets onClick route taps by view
        // id.
        mBinding.setOnClick(this@UploadImagesFragment)


        lifecycleScope.launchWhenResumed {
            viewModel.travellerInfo.observe(this@UploadImagesFragment.viewLifecycleOwner) {
                mBinding.uploadImageUserName.text = it?.name ?: ""
            }

            // A null uri skips loading and leaves the preview as it is; otherwise the placeholder
            // drawable shows while loading and after a failed load.
            viewModel.imageDisplay.observe(this@UploadImagesFragment.viewLifecycleOwner) {
                it?.let { uri ->
                    Glide
                        .with(requireContext())
                        .load(uri)
                        .apply(
                            RequestOptions()
                                .fallback(R.drawable.img_placeholder)
                                .error(R.drawable.img_placeholder)
                                .placeholder(R.drawable.img_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        )
                        .into(mBinding.uploadImagePreview)

                }
            }

        }

    }

    override fun getLayout() = R.layout.fragment_upload_images

    //VIEW CLICK FUNCTIONS-------------------------------------------------------------------------
    override fun onClick(v: View?) {
        // Only the back button is handled; other ids or a null view do nothing.
        when (v?.id) {
            R.id.photoPageBackButton -> {
                findNavController().popBackStack()
            }
        }
    }


    companion object {
        private const val KEY_JOURNEY_DETAIL = "photoPage.journeyDetail"
        private const val KEY_PHOTO_URI = "photoPage.photoUri"

        /**
         * Uses the same keys the view model parameters read, so a bundle built here feeds that
         * lookup; either value may be null.
         */
        fun withArguments(journeyDetail: JourneyResponse?, photoUri: String?) = bundleOf(
            KEY_JOURNEY_DETAIL to journeyDetail,
            KEY_PHOTO_URI to photoUri
        )
    }

}
