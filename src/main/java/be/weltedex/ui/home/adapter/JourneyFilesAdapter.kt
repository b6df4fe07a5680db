package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemJourneyDesDetailFileBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.ui.home.diffUtils.AttachmentDiffUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * The files of a journey page; each row shows its title and size on the attachment block colour.
 */
class JourneyFilesAdapter : BaseQuickAdapter<Attachment, BaseDataBindingHolder<ItemJourneyDesDetailFileBinding>>(R.layout.item_journey_des_detail_file) {
    private var attachmentBlockBackground: Int? = null

    init {
        setDiffCallback(AttachmentDiffUtils())
    }

    fun setAttachmentBlockBackground(color: Int) {
        attachmentBlockBackground = color
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemJourneyDesDetailFileBinding>, item: Attachment) {
        holder.dataBinding?.run {
            data = item
            attachmentBlockBackground?.let { root.setBackgroundColor(it) }
            executePendingBindings()
        }
    }
}
