package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse

/**
 * The same row when the ids match; changed when any field differs.
 */
class PlacesOfInterestDiffUtils : DiffUtil.ItemCallback<PlacesOfInterestResponse>() {
    override fun areItemsTheSame(oldItem: PlacesOfInterestResponse, newItem: PlacesOfInterestResponse) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PlacesOfInterestResponse, newItem: PlacesOfInterestResponse) = oldItem == newItem
}
