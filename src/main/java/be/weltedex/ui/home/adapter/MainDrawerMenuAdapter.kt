/*
 * Binds HomeScreenMenu items to drawer rows with name, icon and unread badge. setMenuIconColor and
 * updateConversationUnread each store a value and then redraw every row.
 */
package be.weltedex.ui.home.adapter

import android.widget.ImageView
import androidx.core.view.isVisible
import be.weltedex.R
import be.weltedex.service.model.response.HomeScreenMenu
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The journey's menu in the drawer; the chat entry shows the unread count.
 */
class MainDrawerMenuAdapter : BaseQuickAdapter<HomeScreenMenu, BaseViewHolder>(R.layout.item_drawer_menu) {
    /**
     * Null until setMenuIconColor is called; until then the icons keep their drawable's own
     * colour.
     */
    private var iconColor: Int? = null
    private var conversationUnread = 0

    fun setMenuIconColor(color: Int) {
        iconColor = color
        notifyDataSetChanged()
    }

    fun updateConversationUnread(count: Int) {
        conversationUnread = count
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: HomeScreenMenu) {
        holder.setText(R.id.drawerMenu_tv_name, item.homeLangName)
        holder.getView<ImageView>(R.id.drawerMenu_img_icon).apply {
            setImageResource(item.icon)
            iconColor?.let { changeImageViewDrawableColor(it) }
        }
        // Only the item named chat shows conversationUnread; every other row gets 0. For example,
        // a count of 3 shows 3 on the chat row.
        val unread = if (item.name == "chat") conversationUnread else 0
        holder.setText(R.id.drawerMenu_tv_unread, unread.toString())
        // A count of 0 hides the badge, so rows other than chat never show one.
        holder.getView<android.view.View>(R.id.drawerMenu_tv_unread).isVisible = unread > 0
    }
}
