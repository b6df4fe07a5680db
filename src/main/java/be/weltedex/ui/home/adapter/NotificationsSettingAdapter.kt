package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemNotificationSettingBinding
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.ui.base.DataRowAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The notifications sent for a journey, paged; rows take the template's special background once it is set.
 */
class NotificationsSettingAdapter : DataRowAdapter<NotificationResponse, ItemNotificationSettingBinding>(R.layout.item_notification_setting), LoadMoreModule {
    fun setSpecialBackgroundColor(color: Int) = setRowBackground(color)
}
