/*
 * Backs a screen that lists the participants of one label within the currently selected journey.
 * It keeps that list paged and filterable in LiveData, along with a checked-in/total counter. The
 * mediator list reacts to search, filter and page changes by calling the paged loader, which
 * replaces or extends the list and refreshes the counters from the server totals. The two status
 * actions send a request through the repository and mostly patch the returned entry in place
 * instead of reloading. Every request runs as a Flow collected in viewModelScope and reports
 * loading, messages, load-more state and emptiness to the view through events.
 */
package be.weltedex.ui.qrcode.labelDetail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.R
import be.weltedex.service.api.QRRepository
import be.weltedex.service.model.base.isLastPage
import be.weltedex.service.model.response.qr.QRLabelDetailResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every request needs both labelId and the journey from getCurrentJourneySelected; when either is
 * null, each action only emits an unknown-error message and sends nothing.
 */
class QRCodeLabelDetailVM(
    private val qrCodeRepository: QRRepository,
    private val context: Context,
    private val labelId: Int?,
) : BaseViewModel() {
    /**
     * Checked-in count shown in filterStatus; it is set from the server total on each page load
     * and moved by one in handleResultContent between loads.
     */
    private var _memberCheckedIn = 0
    /**
     * Total member count for filterStatus, taken only from page-load responses.
     */
    private var _memberInJourney = 0

    /**
     * Current page number; any assignment, even 1 again, makes the mediator fetch that page,
     * because LiveData dispatches every setValue without comparing it to the old value.
     */
    private val _paging = MutableLiveData(1)
    private val _searchName = MutableLiveData<String>()

    /**
     * A list that has not loaded yet reads as empty, so the merge code can always copy, map and
     * append.
     */
    private val participantValue: List<QRLabelDetailResponse>
        get() = _participantList.value ?: emptyList()

    private val pagingValue: Int
        get() = _paging.value ?: 1

    var searchName: String
        get() = _searchName.value.orEmpty()
        set(value) {
            // Reloads the list from page 1 with the new name.
            _searchName.value = value
        }

    /**
     * Only the second element, the status code, reaches the request; the first is only passed on
     * to observers through filterSelected.
     */
    private var _filterSelected = MutableLiveData<Pair<String, Int?>>()

    /**
     * A new search or filter starts again from page 1 (through _paging), so the list is replaced;
     * a new page loads with the current search and filter. _paging starts at 1, so the first
     * active observer triggers a page-1 load.
     */
    private val _participantList =
        MediatorLiveData<List<QRLabelDetailResponse>>().apply {
            addSource(_searchName) { resetPage() }
            addSource(_filterSelected) { resetPage() }
            addSource(_paging) {
                loadAllParticipantsInLabel(
                    status = _filterSelected.value?.second,
                    keyword = _searchName.value,
                    page = it
                )
            }
        }

    /**
     * Going back to 1 makes the loader clear the list before adding, so results of an old query
     * are not mixed with the new one.
     */
    fun resetPage() {
        _paging.value = 1
    }

    /**
     * Used for load-more: going from page 1 to 2 appends the new results, fetched with the same
     * keyword and status, to the current list.
     */
    fun incrementPage() {
        _paging.value = pagingValue + 1
    }

    val filterSelected: LiveData<Pair<String, Int?>>
        get() = _filterSelected

    fun updateFilter(value: Pair<String, Int?>) {
        _filterSelected.value = value
    }

    /**
     * Text in the form checked-in/total, e.g. "12/30"; it stays "0/0" until the first successful
     * page load.
     */
    private var _filterStatus = MutableLiveData("0/0")
    val filterStatus: LiveData<String>
        get() = _filterStatus

    val participantList: LiveData<List<QRLabelDetailResponse>>
        get() = _participantList


    /**
     * Several events can be set back to back, as in the error branches, where Loading(false) comes
     * before the message.
     */
    private val _singleEvent = SingleLiveEvent<Event<QRCodeLabelDetailEvent>>()
    val singleEvent: LiveData<Event<QRCodeLabelDetailEvent>>
        get() = _singleEvent

    /**
     * Asks the repository to reset participant status for the whole label; the first onEach drives
     * the loading state and the second merges the result.
     */
    fun doResetCheckIn() {
        val currentJourney = getCurrentJourneySelected()
        if (labelId == null || currentJourney == null) {
            _singleEvent.value =
                Event(QRCodeLabelDetailEvent.ShowMessage(context.getString(R.string.unknown_error)))
            return
        }
        qrCodeRepository.resetParticipantsStatus(
            workspaceId = currentJourney.workspaceId,
            excursionsId = currentJourney.id,
            labelId = labelId,
        ).onEach { result ->
            when (result.status) {
                RequestStatus.LOADING -> {
                    _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(true))
                }
                RequestStatus.ERROR -> {
                    _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(false))
                    _singleEvent.value =
                        Event(QRCodeLabelDetailEvent.ShowMessage(result.requestMessage))
                }
                RequestStatus.SUCCESS -> {
                    _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(false))
                }
            }
        }.onEach { result ->
            when (result.status) {
                // Only SUCCESS changes the list here, because the first onEach already handles
                // LOADING and ERROR; both stages run in order for each emission.
                RequestStatus.ERROR,
                RequestStatus.LOADING
                -> Unit
                RequestStatus.SUCCESS -> {
                    val responseData = result.data
                    if (responseData == null) {
                        // Without returned data, this reloads page 1 with the current status and
                        // keyword filter, replacing the list, so load-more goes on from there.
                        resetPage()
                    } else {
                        // If a listed entry has the returned travelerId, only its status is
                        // replaced; otherwise the returned entry is appended to the end of the
                        // current list.
                        val isExist =
                            participantValue.any { it.travelerId == responseData.travelerId }
                        if (isExist) {
                            val newList = participantValue.map {
                                if (it.travelerId == responseData.travelerId) {
                                    it.copy(status = responseData.status)
                                } else {
                                    it
                                }
                            }
                            _participantList.value = newList
                        } else {
                            val newList = participantValue.toMutableList().apply {
                                add(responseData)
                            }
                            _participantList.value = newList
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Changes one traveler's status, merges the server's entry back into the list and moves the
     * checked-in count by the change.
     */
    fun handleResultContent(
        travellerId: String,
        newStatus: Int? = null,
    ) {
        val currentJourney = getCurrentJourneySelected()
        if (labelId == null || currentJourney == null) {
            _singleEvent.value =
                Event(QRCodeLabelDetailEvent.ShowMessage(context.getString(R.string.unknown_error)))
            return
        }
        // An explicit newStatus wins; without one, the stored "checkin" flag picks 1 when it is
        // true or missing and 2 when it is false.
        qrCodeRepository.changeParticipantsStatus(
            workspaceId = currentJourney.workspaceId,
            excursionsId = currentJourney.id,
            labelId = labelId,
            memberId = travellerId,
            memberStatus = newStatus ?: if (Hawk.get("checkin", true)) {
                1
            } else {
                2
            },
        ).onEach { result ->
            when (result.status) {
                RequestStatus.LOADING -> {
                    _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(true))
                }
                RequestStatus.ERROR -> {
                    _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(false))
                    _singleEvent.value =
                        Event(QRCodeLabelDetailEvent.ShowMessage(result.requestMessage))
                }
                RequestStatus.SUCCESS -> {
                    // travelerId is converted to a string because travellerId arrives as text. The
                    // old item is captured before the list is rebuilt, so its previous check-in
                    // state can be compared.
                    val oldItem = participantValue.firstOrNull { it.travelerId.toString() == travellerId }
                    val responseData: QRLabelDetailResponse? = result.data

                    // The matching entry is replaced whole by the response; when the response has
                    // no data, the list keeps its current entries.
                    val newList = participantValue.map {
                        if (it.travelerId.toString() == travellerId && responseData != null) {
                            responseData
                        } else {
                            it
                        }
                    }.toMutableList()

                    // Minus checkin
                    if (oldItem != null && oldItem.isCheckedIn() && result.data?.isCheckedIn() == false) {
                        _memberCheckedIn -= 1
                    }
                    // Plus checkin
                    if ((oldItem == null || !oldItem.isCheckedIn()) && result.data?.isCheckedIn() == true) {
                        _memberCheckedIn += 1
                    }

                    _participantList.postValue(newList.toMutableList())
                    // Example: with 12/30 shown, a checked-in traveler that comes back not checked
                    // in gives 11/30, and an unlisted or unchecked one that comes back checked in
                    // gives 13/30. A response with no data changes neither count, since both tests
                    // need a non-null isCheckedIn result.
                    _filterStatus.value = "$_memberCheckedIn/$_memberInJourney"

                    _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(false))
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Fetches one page of participants for the label and refreshes the counters and load-more
     * state from the response.
     */
    private fun loadAllParticipantsInLabel(
        page: Int = 1,
        status: Int? = null,
        keyword: String? = null
    ) {
        val currentJourney = getCurrentJourneySelected()
        if (labelId == null || currentJourney == null) {
            _singleEvent.value =
                Event(QRCodeLabelDetailEvent.ShowMessage(context.getString(R.string.unknown_error)))
            return
        }
        // A status of -1 is sent as null, so no status filter is applied; a null keyword is passed
        // through unchanged.
        qrCodeRepository.loadAllParticipantInLabel(
            workspaceId = currentJourney.workspaceId,
            excursionsId = currentJourney.id,
            labelId = labelId,
            page = page,
            keyword = keyword,
            status = if (status == -1) null else status
        ).onEach { result ->
            when (result.status) {
                RequestStatus.LOADING -> {
                    // The blocking loader is shown only for the first page; later pages rely on
                    // the load-more status sent on success.
                    _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(pagingValue == 1))
                }
                RequestStatus.ERROR -> {
                    _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(false))
                    _singleEvent.value =
                        Event(QRCodeLabelDetailEvent.ShowMessage(result.requestMessage))
                }
                RequestStatus.SUCCESS -> {
                    // The counters are overwritten with the server totals, which drops any local
                    // changes made by handleResultContent; missing data counts as 0.
                    _memberInJourney = result.data?.totalMembers ?: 0
                    _memberCheckedIn = result.data?.totalMembersCheckedIn ?: 0
                    _filterStatus.value = "$_memberCheckedIn/$_memberInJourney"

                    val newList = participantValue.toMutableList().also { lst ->
                        val items = result.data?.data ?: emptyList()
                        // The first page replaces the list, later pages append to it
                        if (page == 1) {
                            lst.clear()
                            lst.addAll(items)
                        } else {
                            lst.addAll(items)
                        }
                    }
                    _participantList.value = newList
                    // End when isLastPage reports the last page, otherwise Complete, so the view
                    // can ask for the next one.
                    _singleEvent.value =
                        Event(QRCodeLabelDetailEvent.ShowLoadMoreStatus(if (result.data.isLastPage()) LoadMoreStatus.End else LoadMoreStatus.Complete))
                    _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(false))
                    // Emptiness is judged on the merged list, so an empty later page after filled
                    // ones does not report an empty screen.
                    _singleEvent.value = Event(QRCodeLabelDetailEvent.IsEmptyPage(newList.isEmpty()))
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Splits on "|" and strips the "TravellerId:" prefix from the first part that contains it,
     * e.g. "A|TravellerId:42|B" gives "42". With no such part, it returns null.
     */
    private fun String.handleTravellerId(): String? {
        val result = runCatching {
            split("|")
                .firstOrNull { it.contains("TravellerId:") }
                ?.replace("TravellerId:", "")
        }
        result.exceptionOrNull()?.let {
            LogUtils.e(it)
        }
        // "-1" is returned only when the splitting throws, after the error has been logged.
        return result.getOrDefault("-1")
    }

}
