package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemNotificationLabelBinding
import be.weltedex.service.model.response.notification.NotificationLabelResponse
import be.weltedex.ui.base.DataRowAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The labels a notification can go to, paged; a tap toggles a label's selection.
 */
class NotificationLabelAdapter : DataRowAdapter<NotificationLabelResponse, ItemNotificationLabelBinding>(R.layout.item_notification_label), LoadMoreModule {

    fun selectedItemAt(position: Int) {
        getItem(position).isSelected = !getItem(position).isSelected
    }
}
