package be.weltedex.ui.home.fragment.member

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

/**
 * Events sent to the members screen; each subclass carries a single value.
 */
sealed class JourneyMemberEvent {

    data class IsLoading(val isLoading: Boolean) : JourneyMemberEvent()

    data class ShowMessage(val message: String?) : JourneyMemberEvent()

    data class IsEmptyPage(val isEmpty: Boolean = false) : JourneyMemberEvent()

    data class ShowLoadMoreStatus(val status: LoadMoreStatus) : JourneyMemberEvent()
}
