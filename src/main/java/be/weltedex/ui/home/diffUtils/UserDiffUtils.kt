package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.model.response.UserResponse

/**
 * The same row when the ids match; changed when any field differs.
 */
class UserDiffUtils : DiffUtil.ItemCallback<UserResponse>() {
    override fun areItemsTheSame(oldItem: UserResponse, newItem: UserResponse) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UserResponse, newItem: UserResponse) = oldItem == newItem
}
