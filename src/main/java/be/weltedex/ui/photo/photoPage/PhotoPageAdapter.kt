package be.weltedex.ui.photo.photoPage

import be.weltedex.R
import be.weltedex.databinding.ItemPhotoPageBinding
import be.weltedex.service.model.response.Attachment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * The photos of a journey, paged, as a grid of images.
 */
class PhotoPageAdapter : BaseQuickAdapter<Attachment, BaseDataBindingHolder<ItemPhotoPageBinding>>(R.layout.item_photo_page), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemPhotoPageBinding>, item: Attachment) {
        holder.dataBinding?.run {
            data = item
            executePendingBindings()
        }
    }
}
