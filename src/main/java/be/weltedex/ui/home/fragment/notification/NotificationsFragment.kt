/*
 * Handles the notifications tab in two modes, picked by isAgentLogin. A traveller pages through
 * their own notifications from NotificationViewModel. An agent pages through the current journey's
 * pending notifications from NotificationSettingViewModel, and a second tab holds a child
 * NotificationSettingHistoryFragment. Both modes share one paged adapter, driven by mPage: a
 * load-more request increments it, and page 1 replaces the list while any later page appends. A
 * tap opens the detail screen, where editing is allowed only for agents.
 */
package be.weltedex.ui.home.fragment.notification

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentNotificationsBinding
import be.weltedex.databinding.ItemNotificationBinding
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.base.DataRowAdapter
import be.weltedex.ui.home.fragment.notificationSetting.NotificationDetailFragment
import be.weltedex.ui.home.fragment.notificationSetting.NotificationSettingHistoryFragment
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationSettingViewModel
import be.weltedex.ui.home.viewmodel.NotificationViewModel
import be.weltedex.utils.extensions.isAgentLogin

import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.android.material.tabs.TabLayout

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The notifications tab. A traveller sees the notifications sent to them; an agent sees, for the
 * current journey, the pending ones (which open for editing) and the sent ones, and can write a
 * new one.
 */
class NotificationsFragment : BaseFragment<FragmentNotificationsBinding>() {
    private val viewModel: NotificationViewModel by viewModel()
    private val mSettingViewModel: NotificationSettingViewModel by viewModel()
    private val mMainViewModel: MainActivityViewModel by sharedViewModel()
    /**
     * The page to request next. It returns to 1 on each layout and on each change of the current
     * journey.
     */
    private var mPage = 1

    private val mAdapter = object : DataRowAdapter<NotificationResponse, ItemNotificationBinding>(R.layout.item_notification), LoadMoreModule {}

    override fun getLayout(): Int = R.layout.fragment_notifications

    /**
     * An agent with no current journey yet loads nothing; the currentJourney observer loads again
     * once the journey arrives.
     */
    private fun load(agent: Boolean) {
        if (!agent) viewModel.getMyNotification(mPage)
        else mMainViewModel.currentJourney.value?.let { mSettingViewModel.getMyPendingNotification(it.id, mPage) }
    }

    override fun layoutLoader() {
        val agent = isAgentLogin()
        mBinding.notificationsTvCreate.visibility = if (agent) View.VISIBLE else View.GONE
        mBinding.notificationsTabs.visibility = if (agent) View.VISIBLE else View.GONE
        mBinding.notificationsTvCreate.setOnClickListener { findNavController().navigate(R.id.action_goToCreateNotifications) }
        if (agent) {
            // A new sent list each time the tab shows, so one just written or removed is listed.
            childFragmentManager.beginTransaction().replace(R.id.notificationsHistoryContainer, NotificationSettingHistoryFragment()).commit()
            // Tab 0 shows the pending list and tab 1 shows the sent history. Only one of the two
            // is visible at a time.
            with(mBinding.notificationsTabs) {
                addTab(newTab().setText(R.string.notification_pending))
                addTab(newTab().setText(R.string.notification_sent))
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        mBinding.notificationsRv.visibility = if (tab.position == 0) View.VISIBLE else View.GONE
                        mBinding.notificationsHistoryContainer.visibility = if (tab.position == 1) View.VISIBLE else View.GONE
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
            }
            // The history starts hidden, to match tab 0 being selected first.
            mBinding.notificationsHistoryContainer.visibility = View.GONE
        }
        mBinding.notificationsRv.adapter = mAdapter
        // The page is incremented before the request, so the SUCCESS branch sees a page above 1
        // and appends the results.
        mAdapter.loadMoreModule.setOnLoadMoreListener { mPage++; load(agent) }
        mAdapter.setOnItemClickListener { _, _, position ->
            findNavController().navigate(R.id.action_goToNotificationDetailFragment, Bundle().apply {
                putSerializable(NotificationDetailFragment.KEY_NOTIFICATION, mAdapter.getItem(position))
                // The origin tells the detail screen whether it was opened from the agent's
                // pending list or from the traveller's notifications.
                putInt(NotificationDetailFragment.KEY_NOTIFICATION_COME, if (agent) NotificationDetailFragment.COME_PENDING else NotificationDetailFragment.COME_HOME_NOTIFY)
                putBoolean(NotificationDetailFragment.NOTIFICATION_CAN_EDIT, agent)
                putBoolean(NotificationDetailFragment.NOTIFICATION_CAN_DELETE, true)
            })
        }
        (if (agent) mSettingViewModel.mPendingNotificationResponse else viewModel.mNotificationResponse).observe(viewLifecycleOwner) {
            when (it.status) {
                // Only the first page shows the blocking loading dialog; later pages rely on the
                // load-more footer.
                RequestStatus.LOADING -> if (mPage == 1) showLoadingDialog()
                RequestStatus.ERROR -> {
                    hideLoadingDialog()
                    // An error ends paging, and the error view appears only when nothing has been
                    // loaded yet.
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                    if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(R.layout.base_stateview_error)
                }
                RequestStatus.SUCCESS -> {
                    hideLoadingDialog()
                    val items = it.data?.data.orEmpty()
                    if (mPage == 1) mAdapter.setNewInstance(items.toMutableList()) else mAdapter.addData(items)
                    // A page with fewer than 15 items is taken as the last one. For example, if
                    // page 2 returns 7 items, they are appended and load-more stops, while 15
                    // items leave it open for page 3.
                    if (items.size < 15) mAdapter.loadMoreModule.loadMoreEnd(true) else mAdapter.loadMoreModule.loadMoreComplete()
                    if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(R.layout.base_stateview_empty)
                }
            }
        }
        // Reset here because the fragment instance, and with it mPage, can outlive its view.
        mPage = 1
        // An agent's pending list belongs to the current journey, which may still be on its way.
        if (agent) mMainViewModel.currentJourney.observe(viewLifecycleOwner) { mPage = 1; load(agent) } else load(agent)
    }
}
