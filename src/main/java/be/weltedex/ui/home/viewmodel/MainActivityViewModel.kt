package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import be.weltedex.service.api.ChatRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.utils.extensions.makeJourneyAsDefault
import com.orhanobut.hawk.Hawk
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The main screen's state, shared with its fragments: the current journey, the toolbar title, the
 * drawer's chosen entry, the ads and the unread chat count.
 */
class MainActivityViewModel(
    private val chatRepository: ChatRepository,
    private val journeyDao: JourneyDAO
) : BaseViewModel() {
    private val _currentJourney = MutableLiveData(getCurrentJourneySelected())
    val currentJourney: LiveData<JourneyResponse?> get() = _currentJourney

    val toolbarTitle = MutableLiveData<String?>()
    val navigationMenuName = MutableLiveData<String?>()
    val globalAds: LiveData<List<Advertisement>?> = MutableLiveData(Hawk.get<List<Advertisement>?>("all_advertisement", null))

    private val _unReadMessageCounting = MutableLiveData<Int>()
    val unReadMessageCounting: LiveData<Int> get() = _unReadMessageCounting
    val isLoadUnreadAlready = AtomicBoolean(false)

    /**
     * The id of a notification just saved or edited, for the lists to reload.
     */
    private val saveOrEditNotification = MutableLiveData<Int?>()
    fun isSaveOrEditNotification() = saveOrEditNotification

    /**
     * The list a removed notification came from, for it to reload.
     */
    val removeNotification = MutableLiveData<Int>()

    fun getToolbarTitleValue(): String? = toolbarTitle.value

    /**
     * Makes the journey the current and default one, then calls back with it.
     */
    fun switchCurrentJourney(journey: JourneyResponse?, callback: (JourneyResponse?) -> Unit) {
        if (journey != null) {
            Hawk.put("CURRENT_JOURNEY_DETAIL", journey)
            journeyDao.makeJourneyAsDefault(journey)
            _currentJourney.value = journey
        }
        callback(journey ?: _currentJourney.value)
    }

    /**
     * Counts the unread chat messages of the current journey; no journey counts none.
     */
    fun loadTotalMessageUnread() {
        val journey = getCurrentJourneySelected() ?: return _unReadMessageCounting.postValue(0)
        chatRepository.getTotalUnRead(journey.id, journey.workspaceId) { result ->
            result.data?.let { _unReadMessageCounting.postValue(it.totalUnread) }
        }
    }
}
