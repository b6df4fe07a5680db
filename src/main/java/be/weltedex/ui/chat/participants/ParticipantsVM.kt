/*
 * Backs a participant-picker screen. A page counter drives loading of users from the chat
 * repository: either all participants of the current journey or, in screen mode 3, the members of
 * the chat. Each loaded page is mapped, filtered and merged into one participant list. The view
 * toggles selection on that list and then creates a one-to-one conversation, asks to open the
 * group-creation screen, or sends the selected ids to be added. Repository results reach the view
 * as Events on a single event stream, and nothing loads until the page moves off its starting
 * value of 0.
 */
package be.weltedex.ui.chat.participants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.base.getLoadMoreStatus
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.getTravelerId
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

import kotlinx.coroutines.launch

/**
 * screenMode picks the behaviour: 3 lists chat members without selection marks, 1 shows the submit
 * button after a load, and 2 hides users already marked selected. The conversation supplies the id
 * sent with every repository call and may be null.
 */
class ParticipantsVM(val screenMode: Int?, val conversationId: Int? = null, val conversation: ChatConversation? = null, private val chatRepository: ChatRepository) : BaseViewModel() {

    /**
     * Current page number. It starts at 0, which the observer below ignores, so the first
     * incrementPage or reloadPage call sets it to 1 and triggers the first load.
     */
    private val mPage = MutableLiveData(0)
    private val mEvent = SingleLiveEvent<Event<ParticipantsEvent>>()
    /**
     * A mediator, so that changes to mPage can trigger loads. Its value is replaced wholesale both
     * by loads and by selection changes.
     */
    private val mParticipants = MediatorLiveData<List<ChatUserResponse>>()

    init {
        // Each new page value starts a fetch. Setting the same value again, as reloadPage does
        // when already at 1, still fires, because LiveData dispatches every set.
        mParticipants.addSource(mPage) { page ->
            if (page != 0)
                handleLoadingParticipants(page)
        }
    }

    /**
     * Cannot be null here, since mPage is created with 0 and is only ever set to integers.
     */
    fun getPage() = mPage.value!!

    fun getEvent(): LiveData<Event<ParticipantsEvent>> = mEvent

    fun getParticipants(): LiveData<List<ChatUserResponse>> = mParticipants

    /**
     * After this, progressData appends the new results, because it merges only when the page is
     * above 1.
     */
    fun incrementPage() {
        mPage.value = getPage() + 1
    }

    /**
     * Going back to page 1 makes the next successful load replace the list instead of appending to
     * it.
     */
    fun reloadPage() {
        mPage.value = 1
    }

    /**
     * Exactly one selected user creates a direct conversation here. Zero or several selected ids
     * go to the view as OpenCreateParticipantsScreen instead, and nothing happens while no list is
     * loaded.
     */
    fun createConversations() {
        getParticipants().value?.let {
            val selected = it.filter { participant -> participant.selected }
            val participantsIds = selected.map { filtered -> filtered.id }
            if (selected.size == 1) {
                val currentJourneySelected = getCurrentJourneySelected()
                // With traveler name T and selected user name S, the name is "T - S". A missing
                // journey or traveler puts the text null in the place of T.
                val conversationName = "${currentJourneySelected?.traveler?.name} - ${selected.first().name}"
                createConversationOneMember(conversationName, participantsIds.toIntArray())
            } else
                mEvent.value = Event(ParticipantsEvent.OpenCreateParticipantsScreen(participantsIds))
        }
    }

    /**
     * Without group chat, the tapped user becomes the only selected one, because every item is
     * copied with selected set to whether its id matches. With group chat, only the tapped user's
     * flag flips. A missing list becomes an empty one.
     */
    fun setParticipantSelected(isEnableGroupChat: Boolean, selectedItem: ChatUserResponse) {
        val newParticipants = getParticipants().value?.map {
            if (!isEnableGroupChat)
                it.copy(selected = it.id == selectedItem.id)
            else if (it.id == selectedItem.id)
                it.copy(selected = !it.selected)
            else it
        } ?: arrayListOf()
        mParticipants.value = newParticipants
    }

    private fun createConversationOneMember(
        conversationName: String,
        participantsIds: IntArray
    ) {
        // Without a current journey, no request is made and no event is sent.
        getCurrentJourneySelected()?.let { mJourneySelected ->
            viewModelScope.launch {
                chatRepository.createConversation(
                    conversationName,
                    mJourneySelected.id,
                    mJourneySelected.workspaceId,
                    mJourneySelected.getTravelerId(),
                    participantsIds = participantsIds
                ) { response ->

                    when (response.status) {

                        // Loading is cleared before the success event, which carries response.data
                        // to the view.
                        RequestStatus.SUCCESS -> {
                            mEvent.value = Event(ParticipantsEvent.IsLoading(false))
                            mEvent.value =
                                Event(ParticipantsEvent.CreateParticipantsSuccess(true, response.data))
                        }

                        // A failure sends three events in order: loading off, a false
                        // CreateParticipantsSuccess, then the request message.
                        RequestStatus.ERROR -> {
                            mEvent.value = Event(ParticipantsEvent.IsLoading(false))
                            mEvent.value =
                                Event(ParticipantsEvent.CreateParticipantsSuccess(false))
                            mEvent.value =
                                Event(ParticipantsEvent.ShowMessage(response.requestMessage))
                        }

                        RequestStatus.LOADING -> mEvent.value =
                            Event(ParticipantsEvent.IsLoading(true))

                        else -> {

                        }
                    }
                }
            }
        }
    }

    private fun handleLoadingParticipants(page: Int) {
        LogUtils.e("screenMode", screenMode)

        // screen mode 3 lists the members of the current chat
        if (screenMode == null || screenMode != 3) {
            // Any mode other than 3, null included, pages through the journey's participants.
            loadAllParticipantsInJourney(page)
        } else getParticipantsInChat(page)
    }

    private fun loadAllParticipantsInJourney(page: Int) {
        getCurrentJourneySelected()?.let { mJourneySelected ->
            viewModelScope.launch {
                chatRepository.getParticipantsInJourney(
                    page,
                    mJourneySelected.workspaceId,
                    mJourneySelected.id,
                    conversation?.id,
                    ::handleParticipants
                )
            }
        }
    }

    /**
     * Both loaders pass the same arguments and route their results into handleParticipants; only
     * the repository endpoint differs.
     */
    private fun getParticipantsInChat(page: Int) {
        getCurrentJourneySelected()?.let { mJourneySelected ->
            viewModelScope.launch {
                chatRepository.getParticipantsInChat(
                    page,
                    mJourneySelected.workspaceId,
                    mJourneySelected.id,
                    conversation?.id,
                    ::handleParticipants
                )
            }
        }
    }

    /**
     * Callback shared by both loaders, used for both first pages and later pages.
     */
    private fun handleParticipants(result: Resource<DataResponsePaging<ChatUserResponse>>) {
        when (result.status) {

            RequestStatus.SUCCESS -> {
                // A missing page body counts as an empty page.
                mParticipants.value = progressData(result.data?.data)
                // The submit button is shown only in screen mode 1.
                mEvent.value = Event(ParticipantsEvent.ShowSubmitButton(screenMode == 1))
                mEvent.value = Event(ParticipantsEvent.IsLoading(false))
                // The paging state is derived from the response body by getLoadMoreStatus.
                mEvent.value = Event(ParticipantsEvent.ShowLoadMoreStatus(result.data.getLoadMoreStatus()))
            }

            RequestStatus.ERROR -> {
                mEvent.value = Event(ParticipantsEvent.IsLoading(false))
                mEvent.value = Event(ParticipantsEvent.ShowMessage(result.requestMessage))
                // On error, the load-more status is set to End.
                mEvent.value = Event(ParticipantsEvent.ShowLoadMoreStatus(LoadMoreStatus.End))
            }

            RequestStatus.LOADING -> mEvent.value = Event(ParticipantsEvent.IsLoading(true))

            else -> {
            }
        }
    }

    /**
     * Shapes one fetched page for display and, for pages after the first, merges it behind the
     * rows already shown.
     */
    private fun progressData(data: List<ChatUserResponse>?): MutableList<ChatUserResponse> {
        var result = (data ?: listOf())
                .map {
                    // Selection marks are shown in every mode except 3.
                    it.copy(isShowSelected = screenMode == null || screenMode != 3)
                }
                .filter {
                    // the traveler of the selected journey is not listed
                    val isTraveler = getCurrentJourneySelected() != null &&
                            it.id == getCurrentJourneySelected()?.getTravelerId()
                    !isTraveler
                }
                .filter { !(screenMode == 2 && it.selected) }
                .toMutableList()
        // Pages after the first are appended to the current list. For example, page 2 with 20 kept
        // users on top of 20 loaded gives 40, while page 1 replaces the list.
        if (getPage() > 1)
            (getParticipants().value ?: listOf()).toMutableList().apply { addAll(result) }.also { newList -> result = newList }
        return result
    }

    /**
     * Sends the ids of every selected user in the loaded list, together with the journey and
     * conversation ids. Does nothing if there is no journey or no list, and sends an empty array
     * when no one is selected.
     */
    fun addOrRemoveParticipants() {
        getCurrentJourneySelected()?.let { mJourneySelected ->
            getParticipants().value?.let {
                val selected = it.filter { participant -> participant.selected }
                val participantsIds = selected.map { filtered -> filtered.id }
                viewModelScope.launch {
                    chatRepository.addParticipantsToJourney(
                        mJourneySelected.workspaceId,
                        mJourneySelected.id,
                        conversation?.id,
                        participantsIds.toIntArray()
                    ) {
                        when (it.status) {

                            RequestStatus.SUCCESS -> {
                                mEvent.value = Event(ParticipantsEvent.IsLoading(false))
                                mEvent.value =
                                    Event(ParticipantsEvent.AddParticipantsSuccess(true))
                            }

                            // Unlike the other failure branches, the message here comes before the
                            // false success event.
                            RequestStatus.ERROR -> {
                                mEvent.value = Event(ParticipantsEvent.IsLoading(false))
                                mEvent.value =
                                    Event(ParticipantsEvent.ShowMessage(it.requestMessage))
                                mEvent.value =
                                    Event(ParticipantsEvent.AddParticipantsSuccess(false))
                            }

                            RequestStatus.LOADING -> mEvent.value =
                                Event(ParticipantsEvent.IsLoading(true))

                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }
}
