package be.weltedex.ui.home.adapter

import androidx.databinding.ViewDataBinding
import be.weltedex.R
import be.weltedex.databinding.ItemJourneyDesDetailFileBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.ui.base.DataRowAdapter
import be.weltedex.ui.home.diffUtils.AttachmentDiffUtils

/**
 * The attachments of a journey page in the given row layout, on the attachment block colour.
 */
open class JourneyAttachmentsAdapter<B : ViewDataBinding>(layout: Int) : DataRowAdapter<Attachment, B>(layout) {
    init {
        setDiffCallback(AttachmentDiffUtils())
    }

    fun setAttachmentBlockBackground(color: Int) = setRowBackground(color)
}

/**
 * The files of a journey page; each row shows its title and size.
 */
class JourneyFilesAdapter : JourneyAttachmentsAdapter<ItemJourneyDesDetailFileBinding>(R.layout.item_journey_des_detail_file)
