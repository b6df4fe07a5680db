/*
 * Loads the members of the currently selected journey page by page and exposes them as LiveData,
 * along with advertisements and one-off UI events. The page number drives everything: the mediator
 * watches the page LiveData, and each new value triggers a request for that page. Page 1 replaces
 * the list and later pages append to it, so callers use resetPage for a fresh load and
 * incrementPage to load more. The filter option only applies to the next request, because setting
 * it does not start a fetch.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.isLastPage
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.fragment.member.JourneyMemberEvent
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

import kotlinx.coroutines.launch

class JourneyMemberViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {
    /**
     * Option 2 requests members sorted by name in ascending order, and any other value sends no
     * ordering.
     */
    private var _filterOption = 1
    private val _paging = MutableLiveData(1)
    private val _advertisement = MutableLiveData<Boolean>()
    private val _memberAds = MutableLiveData<List<Advertisement>>()

    private val _memberEvent: SingleLiveEvent<Event<JourneyMemberEvent>> = SingleLiveEvent()
    val memberEvent: LiveData<Event<JourneyMemberEvent>> get() = _memberEvent

    val advertisement: LiveData<Boolean> get() = _advertisement
    val memberAds: LiveData<List<Advertisement>> get() = _memberAds

    val filterOption: Int
        get() = _filterOption

    private val _membersResponse = MediatorLiveData<List<UserResponse>>()
    val membersResponse: LiveData<List<UserResponse>> get() = _membersResponse

    init {
        viewModelScope.launch {
            // The page LiveData starts at 1, so once the mediator is observed, page 1 is requested
            // without any explicit call.
            _membersResponse.addSource(_paging) { currentPage ->
                getListMember(currentPage)
            }
        }
    }

    private val pagingValue: Int
        get() = _paging.value ?: 1

    private val membersResponseValue: List<UserResponse>
        get() = _membersResponse.value ?: listOf()

    /**
     * Setting page 1 starts a fetch through the mediator source, even if the page was already 1.
     * Clearing the list then empties the display until the response arrives.
     */
    fun resetPage() {
        _paging.value = 1
        _membersResponse.value = listOf()
    }

    /**
     * For example, from page 3 this sets 4, and the mediator requests page 4.
     */
    fun incrementPage() {
        _paging.value = pagingValue + 1
    }

    fun setFilterOptions(options: Int) {
        _filterOption = options
    }

    private fun getListMember(page: Int) {
        // With no journey selected, nothing is requested and the current list stays unchanged.
        getCurrentJourneySelected()?.let { currentJourney ->
            viewModelScope.launch {
                apiRepository.getMember(
                    excursion = currentJourney.id,
                    orderBy = if (_filterOption == 2) "asc" else null,
                    sortedBy = if (_filterOption == 2) "name" else null,
                    page = page,
                    ads = true
                ) { apiResult ->
                    when (apiResult.status) {
                        RequestStatus.ERROR -> {
                            _memberEvent.value = Event(JourneyMemberEvent.IsLoading(false))
                            _memberEvent.value =
                                Event(JourneyMemberEvent.ShowMessage(apiResult.requestMessage))
                        }
                        RequestStatus.LOADING -> {
                            // Only the first page turns on the loading indicator, and later pages
                            // report false here.
                            _memberEvent.value =
                                Event(JourneyMemberEvent.IsLoading(pagingValue == 1))
                        }
                        RequestStatus.SUCCESS -> {
                            val memberList = membersResponseValue
                                .toMutableList()

                            // Page 1 replaces the list, so a reset does not keep stale members.
                            // Later pages append, so 20 members already shown plus 20 from page 2
                            // gives 40.
                            if (page == 1) {
                                _membersResponse.value = apiResult.data?.data ?: emptyList()
                            } else {
                                memberList.addAll(
                                    apiResult.data?.data ?: emptyList()
                                )
                                _membersResponse.value = memberList
                            }

                            _memberAds.value = apiResult.data?.ads
                            // This is true only when the response has at least one ad, and a
                            // missing or empty ad list gives false.
                            _advertisement.value = !apiResult.data?.ads.isNullOrEmpty()

                            _memberEvent.value = Event(
                                JourneyMemberEvent.ShowLoadMoreStatus(
                                    when (apiResult.data.isLastPage()) {
                                        true -> LoadMoreStatus.End
                                        else -> LoadMoreStatus.Complete
                                    }
                                )
                            )

                            _memberEvent.value = Event(JourneyMemberEvent.IsLoading(false))
                            // This is checked after the merge, so the empty state reflects the
                            // whole accumulated list rather than just this page.
                            _memberEvent.value = Event(JourneyMemberEvent.IsEmptyPage(membersResponseValue.isEmpty()))
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
