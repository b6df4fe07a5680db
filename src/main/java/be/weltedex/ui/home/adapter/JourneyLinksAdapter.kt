package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemJourneyDesDetailLinksBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.ui.home.diffUtils.AttachmentDiffUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * The links of a journey page; each row shows its title on the attachment block colour.
 */
class JourneyLinksAdapter : BaseQuickAdapter<Attachment, BaseDataBindingHolder<ItemJourneyDesDetailLinksBinding>>(R.layout.item_journey_des_detail_links) {
    private var attachmentBlockBackground: Int? = null

    init {
        setDiffCallback(AttachmentDiffUtils())
    }

    fun setAttachmentBlockBackground(color: Int) {
        attachmentBlockBackground = color
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemJourneyDesDetailLinksBinding>, item: Attachment) {
        holder.dataBinding?.run {
            data = item
            attachmentBlockBackground?.let { root.setBackgroundColor(it) }
            executePendingBindings()
        }
    }
}
