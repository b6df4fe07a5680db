package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemJourneyMemberBinding
import be.weltedex.service.model.response.UserResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * The members of a journey, paged; rows take the template's special background once it is set.
 */
class JourneyMembersAdapter : BaseQuickAdapter<UserResponse, BaseDataBindingHolder<ItemJourneyMemberBinding>>(R.layout.item_journey_member), LoadMoreModule {
    private var specialBackgroundColor: Int? = null

    fun setSpecialBackgroundColor(color: Int) {
        specialBackgroundColor = color
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemJourneyMemberBinding>, item: UserResponse) {
        holder.dataBinding?.run {
            data = item
            specialBackgroundColor?.let { root.setBackgroundColor(it) }
            executePendingBindings()
        }
    }
}
