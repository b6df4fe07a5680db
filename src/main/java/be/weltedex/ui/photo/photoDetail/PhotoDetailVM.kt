/*
 * Holds the photo viewer's state: the attachment list, the shown index and the ids deleted so far.
 * The init block and the next/previous calls move currentPosition and publish the matching
 * attachment, which also drives whether the dot menu shows. removePicture asks the repository to
 * delete the shown attachment and, on success, drops it locally, records its id and steps back one
 * position. shouldReload compares the list size with the size at construction.
 */
package be.weltedex.ui.photo.photoDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.launch

class PhotoDetailVM(
    private val journeyResponse: JourneyResponse? = null,
    private var photos: List<Attachment>? = null,
    private var currentPosition: Int = 0,
    private val repository: ApiRepository
) : BaseViewModel() {
    private val _isLoading = SingleLiveEvent<Boolean>()
    private val _message = SingleLiveEvent<Event<String>>()
    private val _currentAttachment = MutableLiveData<Attachment>()
    /**
     * Captured once at construction, so later removals change only the live list size.
     */
    private val _originalPhotoSize: Int = photos?.size ?: 0
    private val _removedPosition: MutableList<Int> = mutableListOf()
    /**
     * Returned by reference, so callers see ids added after the call.
     */
    private val _removeAttachmentIds: MutableList<Int> = mutableListOf()

    // Agents always get the menu; travelers only for attachments of their own traveler id
    val shouldShowDotMenu: LiveData<Boolean> = _currentAttachment.map {
        isAgent() || (it != null && it.travelerId == journeyResponse?.traveler?.id)
    }

    init {
        this.viewModelScope.launch {
            val size = photos?.size ?: return@launch
            // Publishes only for an index inside the list: with 3 photos, a position of 3 shows
            // nothing.
            if (currentPosition < 0 || size <= currentPosition) return@launch
            _currentAttachment.value = photos?.get(currentPosition)
        }
    }

    fun isAgent(): Boolean = Hawk.get("is_traveler_agent", false)

    fun getMessage(): LiveData<Event<String>> = _message

    fun isLoading(): LiveData<Boolean> = _isLoading

    fun getAttachment(): LiveData<Attachment> = _currentAttachment

    fun getAttachmentValue(): Attachment? = getAttachment().value

    fun getRemoveAttachmentIds() : MutableList<Int> = _removeAttachmentIds

    fun removePicture() {
        if (journeyResponse == null || getAttachmentValue() == null) return
        this.viewModelScope.launch {
            val workspaceId = journeyResponse.workspaceId
            val journeyId = journeyResponse.id
            val attachmentId = getAttachmentValue()?.id
            repository.removePhoto(journeyId, workspaceId, attachmentId) { results ->
                when (results.status) {
                    RequestStatus.SUCCESS -> {
                        // runCatching turns an out-of-range removeAt into null, and the list then
                        // stays as it was.
                        val temp = runCatching { photos?.toMutableList()?.apply { removeAt(currentPosition) } }.getOrNull()
                        photos = temp ?: photos
                        // The deleted attachment is still current here because _currentAttachment
                        // is replaced only below, so its id is the one recorded.
                        getAttachmentValue()?.let { _removeAttachmentIds.add(it.id) }
                        --currentPosition
                        // Steps back clamped at 0: deleting index 2 shows index 1, and deleting
                        // index 0 shows the new first photo.
                        if (currentPosition <= 0) currentPosition = 0
                        val size = photos!!.size
                        // When the list is now empty nothing is published, and the deleted
                        // attachment stays current.
                        if (currentPosition >= 0 && size > currentPosition) {
                            _currentAttachment.value = photos?.get(currentPosition)
                        }
                        _isLoading.value = false
                    }
                    RequestStatus.ERROR -> {
                        _isLoading.value = false
                        _message.value = Event(results.requestMessage.orEmpty())
                    }
                    RequestStatus.LOADING -> {
                        _isLoading.value = true
                    }
                    else -> {}
                }
            }
        }
    }

    fun updateCurrentAttachment(attachment: Attachment) {
        _currentAttachment.value = attachment
    }

    fun showNextPhoto() {
        // This holds the last valid index: with 3 photos, position 2 cannot advance.
        val size = photos.orEmpty().size - 1
        if (currentPosition < 0 || size <= currentPosition) return
        _currentAttachment.value = photos?.get(++currentPosition)
    }

    fun showPreviousPhoto() {
        val size = photos.orEmpty().size
        // Position 0 has no previous photo.
        if (currentPosition < 1 || size <= currentPosition) return
        _currentAttachment.value = photos?.get(--currentPosition)
    }

    fun shouldReload(): Boolean {
        // A null list counts as size 0.
        return _originalPhotoSize != (photos?.size ?: 0)
    }
}
