/*
 * Lists the journey's destinations through JourneyBlockFragment, which drives load and observes
 * response. A tap opens the destination detail screen with the destination's id and its image
 * paths, taken from the row already loaded.
 */
package be.weltedex.ui.home.fragment.destination.collection

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyDestinationsBinding
import be.weltedex.databinding.ItemJourneysDestinationBinding
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.ui.base.JourneyBlockFragment
import androidx.navigation.fragment.findNavController
import be.weltedex.ui.home.fragment.destination.detail.JourneyDestinationDetailFragment
import be.weltedex.utils.extensions.appNavOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The journey's destinations; a tap opens one.
 */
class DestinationsFragment : JourneyBlockFragment<DestinationResponse, FragmentJourneyDestinationsBinding, ItemJourneysDestinationBinding>(R.layout.item_journeys_destination) {
    private val viewModel: DestinationsViewModel by viewModel()

    override val response get() = viewModel.response

    override fun getLayout(): Int = R.layout.fragment_journey_destinations

    override fun load(excursionId: Int) = viewModel.load(excursionId)

    /**
     * The image paths come from the list item, so the detail screen receives them without fetching
     * them again.
     */
    override fun onRowClick(item: DestinationResponse) {
        findNavController().navigate(R.id.journeyListItemDetail, JourneyDestinationDetailFragment.withArgument(item.id, item.allImagePathLst), appNavOptions())
    }
}
