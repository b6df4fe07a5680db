/*
 * Shows one accommodation or ship, loaded by id. The view model is built with the type taken from
 * the arguments, and that type picks which list the id is looked up in. layoutLoader observes the
 * detail response before asking for it, so the loading, error and success states all reach the
 * screen. The companion builds the arguments for callers and navigates from a map item.
 */
package be.weltedex.ui.home.fragment.accommodation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentAccommondationDetailBinding
import be.weltedex.service.model.response.GlobalMapsResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.viewmodel.AccommodationViewModel
import be.weltedex.utils.extensions.appNavOptions

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One accommodation or ship: its pictures' first image, title, address and description.
 */
class AccommodationDetailFragment : BaseFragment<FragmentAccommondationDetailBinding>() {

    /**
     * The type is read when the view model is first created. A missing type passes null to the
     * view model.
     */
    private val viewModel: AccommodationViewModel by viewModel { parametersOf(arguments?.getString(KEY_TYPE)) }

    override fun getLayout(): Int = R.layout.fragment_accommondation_detail

    /**
     * The back arrow pops this screen off the back stack.
     */
    override fun layoutLoader() {
        mBinding.accommodationDetailToolBar.setNavigationOnClickListener { findNavController().popBackStack() }
        viewModel.mAccommodationDetailResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    hideLoadingDialog()
                    mBinding.data = it.data
                }
                RequestStatus.ERROR -> {
                    hideLoadingDialog()
                    mActivity?.showMessage(it.requestMessage)
                }
                RequestStatus.LOADING -> showLoadingDialog()
            }
        }
        // requireArguments throws when the screen is opened with no bundle at all. A bundle
        // without the id gives 0.
        viewModel.getDestinationDetail(requireArguments().getInt(KEY_ID))
    }

    companion object {
        const val KEY_ID = "accommodationDetail.id"
        const val KEY_TYPE = "accommodationDetail.type"

        /**
         * The type is "accommodation" or "ship"; it picks the list that the id belongs to.
         */
        fun withArguments(id: Int, type: String) = bundleOf(KEY_ID to id, KEY_TYPE to type)

        /**
         * Map items carry only an id, so the caller must supply the type.
         */
        fun openWithArguments(nav: NavController, type: String, item: GlobalMapsResponse) {
            nav.navigate(R.id.accommodationDetailFragment, withArguments(item.id, type), appNavOptions())
        }
    }
}
