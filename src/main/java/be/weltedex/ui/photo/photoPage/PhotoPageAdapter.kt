package be.weltedex.ui.photo.photoPage

import be.weltedex.R
import be.weltedex.databinding.ItemPhotoPageBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.ui.base.DataRowAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The photos of a journey, paged, as a grid of images.
 */
class PhotoPageAdapter : DataRowAdapter<Attachment, ItemPhotoPageBinding>(R.layout.item_photo_page), LoadMoreModule
