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
import be.weltedex.ui.home.fragment.notificationSetting.NotificationDetailFragment
import be.weltedex.ui.home.fragment.notificationSetting.NotificationSettingHistoryFragment
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationViewModel
import be.weltedex.utils.extensions.isAgentLogin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The notifications tab. A traveller sees the notifications sent to them; an agent sees those
 * sent for the current journey and can write a new one.
 */
class NotificationsFragment : BaseFragment<FragmentNotificationsBinding>() {
    private val viewModel: NotificationViewModel by viewModel()
    private val mMainViewModel: MainActivityViewModel by sharedViewModel()
    private var mPage = 1

    private val mAdapter = object : BaseQuickAdapter<NotificationResponse, BaseDataBindingHolder<ItemNotificationBinding>>(R.layout.item_notification), LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemNotificationBinding>, item: NotificationResponse) {
            holder.dataBinding?.run {
                data = item
                executePendingBindings()
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_notifications

    private fun history() = childFragmentManager.findFragmentById(R.id.notificationsHistoryContainer) as NotificationSettingHistoryFragment?

    override fun layoutLoader() {
        val agent = isAgentLogin()
        mBinding.notificationsTvCreate.visibility = if (agent) View.VISIBLE else View.GONE
        mBinding.notificationsTvCreate.setOnClickListener { findNavController().navigate(R.id.action_goToCreateNotifications) }
        if (agent) {
            // Coming back to the tab (after writing one) lists the sent notifications afresh.
            history()?.reloadMyHistoryNotification() ?: childFragmentManager.beginTransaction()
                .replace(R.id.notificationsHistoryContainer, NotificationSettingHistoryFragment()).commit()
            // A notification just saved or removed shows in the list at once.
            mMainViewModel.isSaveOrEditNotification().observe(viewLifecycleOwner) { history()?.reloadMyHistoryNotification() }
            mMainViewModel.removeNotification.observe(viewLifecycleOwner) { history()?.reloadMyHistoryNotification() }
            return
        }
        mBinding.notificationsRv.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.getMyNotification(++mPage) }
        mAdapter.setOnItemClickListener { _, _, position ->
            findNavController().navigate(R.id.action_goToNotificationDetailFragment, Bundle().apply {
                putSerializable(NotificationDetailFragment.KEY_NOTIFICATION, mAdapter.getItem(position))
                putInt(NotificationDetailFragment.KEY_NOTIFICATION_COME, NotificationDetailFragment.COME_HOME_NOTIFY)
                putBoolean(NotificationDetailFragment.NOTIFICATION_CAN_EDIT, false)
                putBoolean(NotificationDetailFragment.NOTIFICATION_CAN_DELETE, true)
            })
        }
        viewModel.mNotificationResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                RequestStatus.LOADING -> if (mPage == 1) showLoadingDialog()
                RequestStatus.ERROR -> {
                    hideLoadingDialog()
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                    if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(R.layout.base_stateview_error)
                }
                RequestStatus.SUCCESS -> {
                    hideLoadingDialog()
                    val items = it.data?.data.orEmpty()
                    if (mPage == 1) mAdapter.setNewInstance(items.toMutableList()) else mAdapter.addData(items)
                    if (items.size < 15) mAdapter.loadMoreModule.loadMoreEnd(true) else mAdapter.loadMoreModule.loadMoreComplete()
                    if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(R.layout.base_stateview_empty)
                }
            }
        }
        mPage = 1
        viewModel.getMyNotification(mPage)
    }
}
