/*
 * This view model backs a journey's photo gallery: it fetches attachment pages from the API
 * repository, keeps them in one list, adds uploaded photos to the front and drops photos by id.
 * The page LiveData drives loading, because the init block makes it a source of the photos
 * mediator, so every incrementPage or resetPage call fetches that page. Repository callbacks
 * report LOADING, SUCCESS or ERROR, and these become loading flags, one-shot messages and
 * load-more states for the list adapter. Without a journey, loading only posts a generic error.
 */
package be.weltedex.ui.photo.photoPage

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.R
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.isLastPage
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch

class PhotoPageViewModel(
    private val journeyResponse: JourneyResponse? = null,
    private val apiRepository: ApiRepository,
    private val context: Context
) : BaseViewModel() {

    /**
     * Reads the stored agent flag from Hawk on each call and gives false when nothing is stored.
     */
    fun isAgent(): Boolean = Hawk.get("is_traveler_agent", false)

    private val _photos = MediatorLiveData<List<Attachment>>()
    private val _message = SingleLiveEvent<Event<String>>()
    private val _isLoading = SingleLiveEvent<Boolean>()
    private val _loadMoreState = SingleLiveEvent<Event<LoadMoreStatus>>()
    /**
     * Page 1 means the fetched photos replace the list, and any higher page means they are
     * appended.
     */
    private var _page = MutableLiveData(1)

    init {

        // MediatorLiveData only forwards source changes while it has an active observer, so the
        // first fetch happens when photos is observed, with the starting page value of 1.
        viewModelScope.launch {
            // Reload the gallery whenever the page changes
            _photos.addSource(_page) { page -> loadImagesByJourney(page) }
        }
    }


    val photos: LiveData<List<Attachment>> = _photos
    val message: LiveData<Event<String>> = _message
    val isLoading: LiveData<Boolean> = _isLoading
    val loadMoreState: LiveData<Event<LoadMoreStatus>> = _loadMoreState
    /**
     * The page is created with 1 and only ever set to Ints, so the non-null assertion holds.
     */
    val page: Int
        get() = _page.value!!


    /**
     * A journey set to "everyone" shows the button to all users, "tour_guides_admins" shows it
     * only to agents, and any other value or a missing journey hides it.
     */
    val shouldShowUploadButton: Boolean
        get() = journeyResponse?.let { journey ->
            when {
                journey.photoPageWhoCan == "everyone" -> true
                journey.photoPageWhoCan == "tour_guides_admins" -> isAgent()
                else -> false
            }
        } ?: false


    /**
     * The repository callback can run more than once for one request, first with LOADING and then
     * with SUCCESS or ERROR.
     */
    private fun loadImagesByJourney(page: Int = 1) {
        journeyResponse?.let { journey ->
            viewModelScope.launch {
                apiRepository.getGalleryPhotos(
                    excursionsId = journey.id,
                    workspaceId = journey.workspaceId,
                    page = page
                ) { result ->
                    when (result.status) {
                        RequestStatus.SUCCESS -> {
                            _isLoading.value = false
                            // Only the append branch uses this copy; for example, 10 loaded photos
                            // plus a page 2 of 10 gives 20.
                            val currentList = photos.value.orEmpty().toMutableList()
                            if (page == 1) {
                                _photos.value = result.data?.data.orEmpty()
                            } else {
                                currentList.addAll(result.data?.data.orEmpty())
                                _photos.value = currentList
                            }
                            // Paging ends with a page shorter than the page size; otherwise the
                            // adapter may ask for the next page.
                            _loadMoreState.value =
                                if (result.data.isLastPage()) Event(LoadMoreStatus.End) else Event(LoadMoreStatus.Complete)


                        }

                        RequestStatus.ERROR -> {
                            _isLoading.value = false
                            _message.value = Event(result.requestMessage.orEmpty())
                            // Marking paging as ended after an error stops the adapter from asking
                            // for more pages.
                            _loadMoreState.value = Event(LoadMoreStatus.End)
                        }

                        RequestStatus.LOADING -> {
                            // The first page shows the full loading indicator, and later pages
                            // show the adapter's load-more spinner instead.
                            if (_page.value == 1) _isLoading.value = true
                            if ((_page.value ?: 1) > 1) {
                                _loadMoreState.value = Event(LoadMoreStatus.Loading)
                            }
                        }

                        else -> Unit
                    }
                }
            }
        } ?: run {
            _message.value = Event(context.getString(R.string.common_error))
        }

    }

    fun uploadImage(fileUri: Uri?) {
        val journey = journeyResponse
        // Agents can upload without a traveler, and then travellerId is sent as null; other users
        // need a traveler on the journey.
        if (fileUri == null || journey == null || (!isAgent() && journey.traveler == null)) {
            _message.value = Event(context.getString(R.string.common_error))
            return
        }
        viewModelScope.launch {
            apiRepository.addNewPhoto(
                excursionsId = journey.id,
                workspaceId = journey.workspaceId,
                travellerId = journey.traveler?.id,
                photoFile = UriUtils.uri2File(fileUri)
            ) { result ->
                when (result.status) {
                    RequestStatus.SUCCESS -> {
                        _isLoading.value = false
                        result.data?.let { attachment ->
                            val currentList = photos.value.orEmpty().toMutableList()
                            // Both branches put the new photo at index 0, so a list [a, b] becomes
                            // [new, a, b].
                            if (currentList.size > 0) {
                                currentList.add(0, attachment)
                            } else {
                                currentList.add(attachment)
                            }
                            _photos.value = currentList

                        }
                    }

                    RequestStatus.ERROR -> {
                        _isLoading.value = false
                        _message.value = Event(result.requestMessage.orEmpty())
                    }

                    RequestStatus.LOADING -> _isLoading.value = true
                    else -> Unit
                }
            }
        }
    }


    fun incrementPage() {
        // Because the page is a mediator source, each increment fetches the next page and appends
        // it.
        _page.value = _page.value!! + 1
    }

    fun resetPage() {
        // LiveData notifies observers on every set, even when the value is already 1, so this
        // reloads the first page.
        _page.value = 1
    }

    /**
     * Removes photos whose id is in ids from the local list only; unknown ids are ignored, and
     * nothing happens before any photos load.
     */
    fun removeAt(ids: List<Int>) {
        viewModelScope.launch {
            val currentList = _photos.value ?: return@launch
            val updatedList = currentList.filter { it.id !in ids }
            _photos.value = updatedList
        }
    }
}
