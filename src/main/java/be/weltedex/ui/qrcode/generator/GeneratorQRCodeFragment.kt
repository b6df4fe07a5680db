/*
 * Shows a QR code bitmap held by the view model under a toolbar title passed in the arguments.
 * Callers build the arguments with withArguments. The title is read in getDataFromBundle and
 * applied in layoutLoader, so the bundle must be read before the layout is loaded.
 */
package be.weltedex.ui.qrcode.generator

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentGeneratorQrCodeFragmentBinding
import be.weltedex.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneratorQRCodeFragment : BaseFragment<FragmentGeneratorQrCodeFragmentBinding>() {

    override fun getLayout(): Int = R.layout.fragment_generator_qr_code_fragment
    private val viewModel by viewModel<GeneratorQRCodeViewModel>()
    private var title: String? = null


    override fun getDataFromBundle() {
        // Bundle.getString returns the default both when the key is absent and when withArguments
        // was given null.
        title = arguments?.getString(TITLE, getString(R.string.my_qr_code_title))
    }

    override fun layoutLoader() {
        mBinding.bitmap = viewModel.qrCodeBitmap
        mBinding.qrCodeToolBar.setTitle(title)
        // Back navigation pops this screen off the navigation stack.
        mBinding.qrCodeToolBar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    companion object {
        private const val TITLE = "GeneratorQRCodeFragment.title"
        fun withArguments(title: String?): Bundle = bundleOf(TITLE to title)
    }
}
