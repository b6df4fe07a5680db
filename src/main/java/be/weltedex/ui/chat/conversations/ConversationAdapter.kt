/*
 * Binds each ChatConversation to a conversation row; LoadMoreModule lets the list page in more
 * rows.
 */
package be.weltedex.ui.chat.conversations

import android.widget.ImageView
import androidx.core.view.isVisible
import be.weltedex.R
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.utils.extensions.loadImageSimple
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The user's conversations: name, last message and unread count.
 */
class ConversationAdapter : BaseQuickAdapter<ChatConversation, BaseViewHolder>(R.layout.item_chat_conversation), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ChatConversation) {
        // With withAdmin set the row shows travelerName; otherwise it shows
        // getConversationNameWithAdmin().
        holder.setText(R.id.conversation_tv_name, if (item.withAdmin) item.travelerName else item.getConversationNameWithAdmin())
        holder.setText(R.id.conversation_tv_lastMessage, item.lastMessage?.content)
        holder.setText(R.id.conversation_tv_unread, item.totalUnread.toString())
        // The badge is shown only for a count above zero; a count of 0 keeps its text but is
        // hidden.
        holder.getView<android.view.View>(R.id.conversation_tv_unread).isVisible = item.totalUnread > 0
        holder.getView<ImageView>(R.id.conversation_img_avatar).loadImageSimple(item.getConversationPhoto())
    }
}
