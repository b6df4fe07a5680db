/*
 * Lists the accommodations or ships of the current journey; the type comes from the arguments and
 * is handed to the view model. Paging and row binding are left to JourneyBlockFragment, which
 * calls load and reads response. A tap opens the detail screen for that row.
 */
package be.weltedex.ui.home.fragment.accommodation

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentAccommondationBinding
import be.weltedex.databinding.ItemAccommodationBinding
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.ui.base.JourneyBlockFragment
import be.weltedex.ui.home.viewmodel.AccommodationViewModel
import be.weltedex.utils.extensions.appNavOptions

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The accommodations or the ships of the current journey; a tap opens one.
 */
class AccommodationFragment : JourneyBlockFragment<AccommodationResponse, FragmentAccommondationBinding, ItemAccommodationBinding>(R.layout.item_accommodation) {

    /**
     * A getter, so each read goes back to the arguments rather than to a cached copy.
     */
    private val type: String? get() = arguments?.getString(KEY_TYPE)
    private val viewModel: AccommodationViewModel by viewModel { parametersOf(type) }

    override val response get() = viewModel.mAccommodationResponse

    override fun getLayout(): Int = R.layout.fragment_accommondation

    override fun layoutLoader() {
        // Set before super.layoutLoader so the flag is already bound when the base class wires the
        // list.
        mBinding.isExistAds = viewModel.mExistAdvertisement
        super.layoutLoader()
    }

    override fun load(excursionId: Int) = viewModel.getListDestinations(excursionId)

    override fun onRowClick(item: AccommodationResponse) {
        // The detail screen reads its type under its own key, so the type is passed on through the
        // detail's withArguments. A null type becomes an empty string.
        findNavController().navigate(R.id.accommodationDetailFragment,
            AccommodationDetailFragment.withArguments(item.id, type.orEmpty()), appNavOptions())
    }

    companion object {
        /**
         * This key differs from AccommodationDetailFragment.KEY_TYPE, so each screen reads only
         * its own bundle.
         */
        const val KEY_TYPE = "accommodation.type"

        /**
         * "accommodation" or "ship".
         */
        fun withArguments(type: String?) = bundleOf(KEY_TYPE to type)
    }
}
