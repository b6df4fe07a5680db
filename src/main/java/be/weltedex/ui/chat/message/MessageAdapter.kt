/*
 * Binds chat messages into two row layouts picked by item type, 1 for the user's own messages and
 * 2 for the partner's, and supports load-more paging through LoadMoreModule. For each row, convert
 * sets the arrow, name and avatar visibility from isShowAvatar, loads the sender photo with Glide
 * and applies the optional text colours stored by setColor. It then decides how the timestamp row
 * appears. Colours are read at bind time, so a setColor call only affects rows bound after it.
 */
package be.weltedex.ui.chat.message

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import be.weltedex.R
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.setSettingColor
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageAdapter : BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder>(), LoadMoreModule {
    init {
        // 1: own message, 2: partner message
        addItemType(1, R.layout.item_chat_message_you)
        addItemType(2, R.layout.item_chat_message_partner)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, chatItem: ChatMessage) {
        // An itemType other than 1 or 2 skips this block and only gets the time-row handling
        // below.
        when (chatItem.itemType) {
            2 -> {
                helper.setGone(R.id.arrow, !chatItem.isShowAvatar)
                helper.setGone(R.id.chatName, !chatItem.isShowAvatar)
                helper.setVisible(R.id.chatAvatar, chatItem.isShowAvatar)
                helper.setText(R.id.chatContent, chatItem.content)
                // Only the partner row sets chatTime here. The time block below either overwrites
                // it or hides its container.
                helper.setText(R.id.chatTime, chatItem.createdTimeText)
                helper.setText(R.id.chatName, chatItem.sender?.name ?: "")
                val chatAvatar = helper.getView<ImageView>(R.id.chatAvatar)
                loadAvatar(chatAvatar, chatItem.sender?.photo)
                // A null colour keeps the layout's default. A non-null value must be accepted by
                // Color.parseColor, such as "#336699", or that call throws.
                textColorLeft?.let { color ->
                    helper.getView<TextView>(R.id.chatContent).setSettingColor(color)
                    helper.getView<ImageView>(R.id.arrow).changeImageViewDrawableColor(Color.parseColor(color))
                }
            }
            // The own row uses arrowYou instead of arrow and leaves chatTime to the time block.
            1 -> {
                helper.setGone(R.id.arrowYou, !chatItem.isShowAvatar)
                helper.setGone(R.id.chatName, !chatItem.isShowAvatar)
                helper.setVisible(R.id.chatAvatar, chatItem.isShowAvatar)
                helper.setText(R.id.chatContent, chatItem.content)
                helper.setText(R.id.chatName, chatItem.sender?.name ?: "")
                val chatAvatar = helper.getView<ImageView>(R.id.chatAvatar)
                loadAvatar(chatAvatar, chatItem.sender?.photo)
                textColorRight?.let { color ->
                    helper.getView<TextView>(R.id.chatContent).setSettingColor(color)
                    helper.getView<ImageView>(R.id.arrowYou).changeImageViewDrawableColor(Color.parseColor(color))
                }
            }
        }

        // There are three cases. With isShowTime, it shows createdTimeText with both divider
        // lines. Otherwise, with isUserViewTime, it shows only the clock time, such as 02:05 PM
        // for 14:05, without lines. Otherwise the whole time row is hidden.
        if (chatItem.isShowTime) {
            helper.setText(R.id.chatTime, chatItem.createdTimeText)
            helper.setGone(R.id.chatTimeContainer, false)
            helper.setGone(R.id.chatTimeLeftLine, false)
            helper.setGone(R.id.chatTimeRightLine, false)
        } else if (chatItem.isUserViewTime && !chatItem.isShowTime) {
            helper.setText(R.id.chatTime, TimeUtils.date2String(chatItem.createdAt, "hh:mm a"))
            helper.setGone(R.id.chatTimeContainer, false)
            helper.setGone(R.id.chatTimeLeftLine, true)
            helper.setGone(R.id.chatTimeRightLine, true)
        } else {
            helper.setGone(R.id.chatTimeContainer, true)
        }
    }

    /**
     * The same profile icon is used while loading and on error, and fetched images are cached on
     * disk.
     */
    private fun loadAvatar(chatAvatar: ImageView, photoUrl: String?) {
        // A null URL still goes to Glide, which drops the view's earlier load and shows the
        // fallback.
        Glide.with(chatAvatar).load(photoUrl).apply(RequestOptions().fallback(R.drawable.ic_profile).diskCacheStrategy(
                DiskCacheStrategy.ALL).placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile)).into(chatAvatar)
    }

    /**
     * Both are null until setColor is called. The left colour applies to partner rows and the
     * right colour to own rows.
     */
    private var textColorLeft: String? = null
    private var textColorRight: String? = null

    fun setColor(chatColorTextLeft: String?, chatColorTextRight: String?) {
        this.textColorLeft = chatColorTextLeft
        this.textColorRight = chatColorTextRight
    }

    var showTimeItem: Int = -1
}
