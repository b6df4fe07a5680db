package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemNotificationSettingBinding
import be.weltedex.service.model.response.notification.NotificationResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * The notifications sent for a journey, paged; rows take the template's special background once it is set.
 */
class NotificationsSettingAdapter : BaseQuickAdapter<NotificationResponse, BaseDataBindingHolder<ItemNotificationSettingBinding>>(R.layout.item_notification_setting), LoadMoreModule {
    private var specialBackgroundColor: Int? = null

    fun setSpecialBackgroundColor(color: Int) {
        specialBackgroundColor = color
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemNotificationSettingBinding>, item: NotificationResponse) {
        holder.dataBinding?.run {
            data = item
            specialBackgroundColor?.let { root.setBackgroundColor(it) }
            executePendingBindings()
        }
    }
}
