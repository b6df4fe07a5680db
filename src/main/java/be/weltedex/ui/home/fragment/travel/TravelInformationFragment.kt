/*
 * Lists a journey's travel information by plugging TravelViewModel into the shared journey-block
 * base. A row tap hands the row's first file to the app's file-opening extension.
 */
package be.weltedex.ui.home.fragment.travel

import be.weltedex.R
import be.weltedex.databinding.FragmentTravelInformationBinding
import be.weltedex.databinding.ItemTravelInformationBinding
import be.weltedex.service.model.response.travel.TravelResponse
import be.weltedex.ui.base.JourneyBlockFragment
import be.weltedex.ui.home.viewmodel.TravelViewModel
import be.weltedex.utils.extensions.openFileViaIntent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The journey's travel information; a tap opens its file.
 */
class TravelInformationFragment : JourneyBlockFragment<TravelResponse, FragmentTravelInformationBinding, ItemTravelInformationBinding>(R.layout.item_travel_information) {
    private val viewModel: TravelViewModel by viewModel()

    override val response get() = viewModel.response

    override fun getLayout(): Int = R.layout.fragment_travel_information

    override fun load(excursionId: Int) = viewModel.load(excursionId)

    override fun onRowClick(item: TravelResponse) {
        // Only the first file is opened. When files is null or empty the chain stops and the tap
        // does nothing.
        item.files?.firstOrNull()?.openFileViaIntent(requireContext())
    }
}
