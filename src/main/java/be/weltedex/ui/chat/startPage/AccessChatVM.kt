/*
 * Backs the chat start screen for one journey. It fills the shown name and photo from Hawk storage
 * and from server replies, and reports progress and results to the view through startPageEvent.
 * load records the edit flag and, when a journey is present, runs an access check whose flow is
 * collected in viewModelScope. joinConversation and accessChat send a name and photo and get the
 * reply through callbacks. Each success path passes the returned user to updateChatData, which
 * sets chatName, the stored "chat.name" key and chatUserPhoto, and keeps the user in userResponse.
 */
package be.weltedex.ui.chat.startPage

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.extensions.isAgentLogin
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import com.orhanobut.hawk.Hawk

import java.io.File

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AccessChatVM(
    private val screenType: Int = 0,
    private val apiRepository: ChatRepository,
    private val journeyDetail: JourneyResponse? = null
) : BaseViewModel() {

    /**
     * Set only by a successful join, update or access reply, so it stays null until one of them
     * succeeds.
     */
    var userResponse: ChatUserResponse? = null
        private set
    val chatName = MutableLiveData<String>()
    val chatUserPhoto = MutableLiveData<Uri>()

    /**
     * Each emission is wrapped in Event so the view can consume it once.
     */
    val startPageEvent = SingleLiveEvent<Event<AccessChatEvent>>()

    fun getChatNameValue(): String? {
        return chatName.value
    }

    /**
     * checkIfAccess reads this when the access reply succeeds, so load assigns it before launching
     * the check.
     */
    var isEditModel: Boolean? = false
    fun load(isEditModel: Boolean? = false) {
        this.isEditModel = isEditModel

        viewModelScope.launch {
            // Agents see their own name; others the stored chat name, falling back to the travel name
            chatName.value =
                if (isAgentLogin()) Hawk.get<UserResponse?>("user_detail", null)?.name
                else Hawk.get<String?>("chat.name", null) ?: Hawk.get<String?>("travel_name", null)

            // With no journey, no access check runs and no event is posted, so chatName keeps only
            // the stored value.
            journeyDetail?.let {
                checkIfAccess(journeyDetail.workspaceId, journeyDetail.id)
            }
        }
    }

    /**
     * Unlike accessChat, the success branch here calls updateChatData before it assigns
     * userResponse.
     */
    fun joinConversation(name: String, photo: File? = null) {
        viewModelScope.launch {
            journeyDetail?.let {
                apiRepository.joinConversation(
                    excursionsId = journeyDetail.id,
                    workspaceId = journeyDetail.workspaceId,
                    userName = name,
                    photo = photo,
                    callback = { resource ->
                        when (resource.status) {
                            RequestStatus.LOADING -> startPageEvent.value = Event(AccessChatEvent.Loading)
                            RequestStatus.ERROR -> startPageEvent.value = Event(AccessChatEvent.StopLoading)
                            RequestStatus.SUCCESS -> {
                                startPageEvent.value = Event(AccessChatEvent.StopLoading)
                                updateChatData(resource.data)
                                userResponse = resource.data
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * The empty callback drops every status, so leaving never posts Loading or StopLoading to the
     * view.
     */
    fun leaveConversation() {
        viewModelScope.launch {
            journeyDetail?.let {
                apiRepository.leaveConversation(
                    excursionsId = journeyDetail.id,
                    workspaceId = journeyDetail.workspaceId,
                    callback = {}
                )
            }
        }
    }

    fun accessChat(name: String, photo: File? = null) {
        viewModelScope.launch {
            journeyDetail?.let {
                apiRepository.updateUserInfo(
                    excursionsId = journeyDetail.id,
                    workspaceId = journeyDetail.workspaceId,
                    userName = name,
                    photo = photo,
                    callback = { resource ->
                        when (resource.status) {
                            RequestStatus.LOADING -> startPageEvent.value = Event(AccessChatEvent.Loading)
                            RequestStatus.ERROR -> startPageEvent.value = Event(AccessChatEvent.StopLoading)
                            RequestStatus.SUCCESS -> {
                                startPageEvent.value = Event(AccessChatEvent.StopLoading)
                                // Assigned first, so chatName observers see the saved user.
                                userResponse = resource.data
                                updateChatData(resource.data)
                            }
                        }
                    }
                )
            }
        }
    }


    /**
     * A null name leaves both the LiveData and the stored key unchanged.
     */
    fun updateChatName(newName: String?) {
        newName?.let {
            chatName.value = it
            Hawk.put("chat.name", it)
        }
    }

    /**
     * If both arguments are given, chatUserPhoto is set twice in a row, and the Uri ends up as the
     * value because it is set second.
     */
    fun updateChatAvatar(newAvatarUrl: String? = null, newAvatarUri: Uri? = null) {
        newAvatarUrl?.let { chatUserPhoto.value = Uri.parse(it) }
        newAvatarUri?.let { chatUserPhoto.value = it }
    }

    fun updateChatData(userDetail: ChatUserResponse?) {
        userDetail?.let {
            updateChatName(userDetail.name)
            // A null photo skips the URL branch, so the current avatar stays in place.
            updateChatAvatar(newAvatarUrl = userDetail.photo)
        }
    }

    private fun checkIfAccess(workSpaceId: Int?, journeyId: Int?) {
        apiRepository.accessChat(
            excursionsId = journeyId, workspaceId = workSpaceId
        ).onEach {
            when (it.status) {
                RequestStatus.LOADING -> startPageEvent.value = Event(AccessChatEvent.Loading)
                // StopLoading is posted before CheckAccessChat so the view can hide progress
                // first, and CheckAccessChat carries whatever data the failed reply holds, which
                // may be null.
                RequestStatus.ERROR -> {
                    startPageEvent.value = Event(AccessChatEvent.StopLoading)
                    startPageEvent.value = Event(AccessChatEvent.CheckAccessChat(it.data))
                }

                RequestStatus.SUCCESS -> {
                    it.data?.let { data -> Hawk.put("chat.name", data.name) }
                    updateChatData(it.data)
                    userResponse = it.data
                    // The flag is true only when isEditModel is exactly false, so load(null) and
                    // load(true) both pass false.
                    startPageEvent.value =
                        Event(AccessChatEvent.OpenConversation(isEditModel == false, it.data))
                }
            }
        }.launchIn(viewModelScope)
    }

}
