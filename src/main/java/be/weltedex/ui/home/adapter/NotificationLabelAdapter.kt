package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemNotificationLabelBinding
import be.weltedex.service.model.response.notification.NotificationLabelResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * The labels a notification can go to, paged; a tap toggles a label's selection.
 */
class NotificationLabelAdapter : BaseQuickAdapter<NotificationLabelResponse, BaseDataBindingHolder<ItemNotificationLabelBinding>>(R.layout.item_notification_label), LoadMoreModule {

    fun selectedItemAt(position: Int) {
        getItem(position).isSelected = !getItem(position).isSelected
    }

    override fun convert(holder: BaseDataBindingHolder<ItemNotificationLabelBinding>, item: NotificationLabelResponse) {
        holder.dataBinding?.run {
            data = item
            executePendingBindings()
        }
    }
}
