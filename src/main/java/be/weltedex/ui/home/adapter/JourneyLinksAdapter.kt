package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemJourneyDesDetailLinksBinding

/**
 * The links of a journey page; each row shows its title.
 */
class JourneyLinksAdapter : JourneyAttachmentsAdapter<ItemJourneyDesDetailLinksBinding>(R.layout.item_journey_des_detail_links)
