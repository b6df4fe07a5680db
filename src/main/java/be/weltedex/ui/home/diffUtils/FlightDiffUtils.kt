package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.model.response.flight.FlightDetails

/**
 * The same row when the ids match; changed when any field differs.
 */
class FlightDiffUtils : DiffUtil.ItemCallback<FlightDetails>() {
    override fun areItemsTheSame(oldItem: FlightDetails, newItem: FlightDetails) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FlightDetails, newItem: FlightDetails) = oldItem == newItem
}
