/*
 * Lists the events the participants screen reacts to: opening conversation creation with the
 * chosen ids, the results of creating or adding participants, and UI state such as load-more
 * status, submit-button visibility, loading and messages.
 */
package be.weltedex.ui.chat.participants

import be.weltedex.service.model.response.chat.ChatConversation

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

sealed class ParticipantsEvent {
    object NoneParticipantIsSelected : ParticipantsEvent()

    data class OpenCreateParticipantsScreen(
        val participantsIds: List<Int>
    ) : ParticipantsEvent()

    data class CreateParticipantsSuccess(
        val isSuccess: Boolean = false,
        val conversationDetail: ChatConversation? = null
    ) : ParticipantsEvent()

    data class AddParticipantsSuccess(
        val isSuccess: Boolean = false
    ) : ParticipantsEvent()

    /**
     * Passes the list adapter library's load-more status through unchanged.
     */
    data class ShowLoadMoreStatus(val status: LoadMoreStatus) : ParticipantsEvent()
    data class ShowSubmitButton(val isShow: Boolean) : ParticipantsEvent()
    data class IsLoading(val isLoading: Boolean = false) : ParticipantsEvent()
    data class ShowMessage(val message: String?) : ParticipantsEvent()

}
