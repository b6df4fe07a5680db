/*
 * Shows a titled list of QR code labels and opens a detail screen for the tapped label. The title
 * comes from arguments built by withArguments. The list is reloaded from QRModuleViewModel on
 * every resume. Its loading flag and label list are observed with the view's lifecycle to toggle a
 * loading dialog and feed the diffing adapter. A tap passes the label's name, or the screen title
 * when it has none, plus its id to the detail fragment.
 */
package be.weltedex.ui.qrcode.label

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import be.weltedex.R
import be.weltedex.databinding.FragmentQrModuleBinding
import be.weltedex.service.model.response.qr.QRLabelResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.qrcode.labelDetail.QRCodeLabelDetailFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class QRModuleFragment : BaseFragment<FragmentQrModuleBinding>() {

    private val qrModuleViewModel: QRModuleViewModel by viewModel()

    /**
     * Set in getDataFromBundle; used for the toolbar and as the fallback detail title.
     */
    private var title: String? = null

    /**
     * Built on first use in layoutLoader; the diff callback lets setDiffNewData update only the
     * rows that changed.
     */
    private val mQRCodeAdapter: QRCodeAdapter by lazy {
        QRCodeAdapter().apply {
            setDiffCallback(QRLabelResponse.diff)
            setOnItemClickListener { _, _, position ->
                openLabelDetail(getItem(position))
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_qr_module

    override fun getDataFromBundle() {
        // Falls back to the generic QR code string when no title argument was passed.
        title = arguments?.getString(TITLE, getString(R.string.journey_menu_arrangement_qr_code))
    }

    override fun layoutLoader() {

        mBinding.qrCodeToolBar.apply {
            // The fragment's title: inside apply, a bare title is the toolbar's own.
            setTitle(this@QRModuleFragment.title)

            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        mBinding.qrCodeLabels.apply {
            // Tells the list that its own size does not depend on the adapter's contents.
            setHasFixedSize(true)
            adapter = mQRCodeAdapter
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloading here rather than once in onViewCreated refreshes the labels each time the
        // screen resumes, for example after popping back from a label detail.
        qrModuleViewModel.loadQRModuleData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        qrModuleViewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        })

        // A mutable copy is handed over because setDiffNewData takes a MutableList.
        qrModuleViewModel.qrCodeLabels.observe(viewLifecycleOwner, { labels ->
            mQRCodeAdapter.setDiffNewData(labels.toMutableList())
        })
    }

    private fun openLabelDetail(item: QRLabelResponse) {
        // Slides the detail screen up on entry and back down when popped, while this list fades
        // out and back in.
        findNavController().navigate(R.id.qrCodeLabelDetailFragment,
            QRCodeLabelDetailFragment.withArguments(item.label ?: title, item.id),
            navOptions {
                anim {
                    enter = R.anim.slide_up
                    exit = R.anim.fade_out
                    popEnter = R.anim.fade_in
                    popExit = R.anim.slide_down
                }
            })
    }

    companion object {
        private const val TITLE = "qrModuleFragment.title"

        /**
         * Stores the title under the same TITLE key that getDataFromBundle reads.
         */
        fun withArguments(title: String): Bundle {
            return bundleOf(
                TITLE to title
            )
        }
    }
}
