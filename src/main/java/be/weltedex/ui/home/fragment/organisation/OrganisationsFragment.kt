/*
 * Lists a journey's organisations by plugging OrganisationViewModel into the shared journey-block
 * base. The base gets the view model's live data and a load hook, and this class only decides what
 * a row tap does.
 */
package be.weltedex.ui.home.fragment.organisation

import be.weltedex.R
import be.weltedex.databinding.FragmentOrganisationsBinding
import be.weltedex.databinding.ItemOriganisationsBinding
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.ui.base.JourneyBlockFragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import be.weltedex.ui.home.viewmodel.OrganisationViewModel
import be.weltedex.utils.extensions.appNavOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The journey's organisations; a tap opens one.
 */
class OrganisationsFragment : JourneyBlockFragment<OrganisationResponse, FragmentOrganisationsBinding, ItemOriganisationsBinding>(R.layout.item_origanisations) {
    private val viewModel: OrganisationViewModel by viewModel()

    /**
     * The base class reads this live data, which OrganisationViewModel.load fills.
     */
    override val response get() = viewModel.response

    override fun getLayout(): Int = R.layout.fragment_organisations

    /**
     * The base decides which excursion id to pass and when to call this.
     */
    override fun load(excursionId: Int) = viewModel.load(excursionId)

    override fun onRowClick(item: OrganisationResponse) {
        // The tapped item goes in under OrganisationDetailFragment.KEY_ORGANISATION, the key that
        // screen reads back. appNavOptions adds single-top launching and the slide and fade
        // animations.
        findNavController().navigate(R.id.organisationsDetailFragment, bundleOf(OrganisationDetailFragment.KEY_ORGANISATION to item), appNavOptions())
    }
}
