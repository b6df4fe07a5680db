package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemJourneyMemberBinding
import be.weltedex.service.model.response.UserResponse
import be.weltedex.ui.base.DataRowAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The members of a journey, paged; rows take the template's special background once it is set.
 */
class JourneyMembersAdapter : DataRowAdapter<UserResponse, ItemJourneyMemberBinding>(R.layout.item_journey_member), LoadMoreModule {
    fun setSpecialBackgroundColor(color: Int) = setRowBackground(color)
}
