package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.model.response.Attachment

/**
 * The same row when the ids match; changed when any field differs.
 */
class AttachmentDiffUtils : DiffUtil.ItemCallback<Attachment>() {
    override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment) = oldItem == newItem
}
