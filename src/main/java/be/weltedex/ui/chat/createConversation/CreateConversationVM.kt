/*
 * Creates a chat conversation for the journey currently selected in the base view model and
 * reports progress to the screen as one-off events. createNewChat reads that journey and passes
 * its id, workspace and traveler to ChatRepository inside viewModelScope. It then turns each
 * RequestStatus the repository callback delivers into CreateConversationEvent values, pushed
 * through _conversationEvent and observed by the UI via conversationEvent.
 */
package be.weltedex.ui.chat.createConversation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.R
import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.response.journey.getTravelerId
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent
import java.io.File
import kotlinx.coroutines.launch

class CreateConversationVM(
        private val context: Context,
        private val participantsIds : IntArray?,
        private val chatRepository: ChatRepository
) : BaseViewModel() {
    /**
     * Every emission is wrapped in Event, and only the read-only LiveData view is public, so
     * writes happen solely inside this class.
     */
    private val _conversationEvent: SingleLiveEvent<Event<CreateConversationEvent>> =
            SingleLiveEvent()
    val conversationEvent: LiveData<Event<CreateConversationEvent>> get() = _conversationEvent

    init {
        prepareData()
    }

    private fun prepareData() {
        viewModelScope.launch {

        }
    }

    /**
     * If no journey is selected, the repository is never called and only the generic common_error
     * message is emitted. Otherwise all outcomes arrive through the callback below.
     */
    fun createNewChat(conversationName: String, photo: File? = null) {
        val journeySelected = this.getCurrentJourneySelected()
        if (journeySelected != null) {
            viewModelScope.launch {
                chatRepository.createConversation(
                        conversationName,
                        journeySelected.id,
                        journeySelected.workspaceId,
                        journeySelected.getTravelerId(),
                        photo,
                        "1",
                        participantsIds
                ) { result ->
                    when (result.status) {
                        // Loading is cleared before the result is sent. The success flag is
                        // result.data != null, so a SUCCESS carrying null data still reports
                        // false.
                        RequestStatus.SUCCESS -> {
                            _conversationEvent.value =
                                    Event(CreateConversationEvent.IsLoading(false))
                            _conversationEvent.value =
                                    Event(CreateConversationEvent.CreateConversationSuccess(result.data != null, result.data))
                        }
                        // Emits three events in this order: stop loading, show the request
                        // message, then a false result with no data.
                        RequestStatus.ERROR -> {
                            // Failed
                            _conversationEvent.value =
                                    Event(CreateConversationEvent.IsLoading(false))
                            _conversationEvent.value =
                                    Event(CreateConversationEvent.ShowMessage(result.requestMessage))
                            _conversationEvent.value =
                                    Event(CreateConversationEvent.CreateConversationSuccess(false))
                        }
                        RequestStatus.LOADING -> {
                            _conversationEvent.value =
                                    Event(CreateConversationEvent.IsLoading(true))
                        }
                    }
                }
            }
        } else {
            _conversationEvent.value =
                    Event(CreateConversationEvent.ShowMessage(context.getString(R.string.common_error)))
        }
    }
}
