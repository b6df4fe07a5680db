package be.weltedex.ui.chat.message

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * A tap on a message shows or hides its time.
 */
class ItemClickListener(private val adapter: MessageAdapter) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val message = this.adapter.getItem(position)
        message.isUserViewTime = !message.isUserViewTime
        this.adapter.notifyItemChanged(position)
    }
}

/**
 * Loads the chat's older messages, one page more each time.
 */
class LoadMoreListener(private val fragment: MessageActivity) : OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.viewModel.incrementPage()
        fragment.viewModel.loadChatMessages()
    }
}
