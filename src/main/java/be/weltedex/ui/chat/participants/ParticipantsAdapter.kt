/*
 * Binds each ChatUserResponse to a participant row with name, photo and checkbox; LoadMoreModule
 * lets the list page in more rows.
 */
package be.weltedex.ui.chat.participants

import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.view.isVisible
import be.weltedex.R
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.utils.extensions.loadImageSimple
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Travellers to chat with; each shows whether it is selected, where choosing is possible.
 */
class ParticipantsAdapter : BaseQuickAdapter<ChatUserResponse, BaseViewHolder>(R.layout.item_participants), LoadMoreModule {
    /**
     * True when at least one loaded row is selected; false for an empty list.
     */
    fun anyParticipantsSelected(): Boolean = data.any { it.selected }

    override fun convert(holder: BaseViewHolder, item: ChatUserResponse) {
        holder.setText(R.id.participant_tv_name, item.name)
        holder.getView<ImageView>(R.id.participant_img_avatar).loadImageSimple(item.photo)
        holder.getView<CheckBox>(R.id.participant_cb_selected).apply {
            // isShowSelected only hides the checkbox, and the checked state still follows
            // selected. A row with a hidden box can therefore still count in
            // anyParticipantsSelected.
            isVisible = item.isShowSelected
            isChecked = item.selected
        }
    }
}
