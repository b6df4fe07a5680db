/*
 * Shows a paged history of notifications for the journey held by the shared main view model, with
 * swipe-to-refresh and automatic load-more in a quick adapter. Each journey it emits resets the
 * page to 1 and asks the notification view model for that page. The observed result then either
 * replaces the list (empty list, refresh in progress or forced reload) or appends to it. The page
 * counter advances only after a full page arrives, so load-more always asks for the next unseen
 * page, and tapping a row opens a detail screen with the item in a bundle.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import be.weltedex.R
import be.weltedex.databinding.FragmentNotificationsHistoryBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.NotificationsSettingAdapter
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationSettingViewModel
import be.weltedex.utils.extensions.navigateActionSafes
import java.io.Serializable

class NotificationSettingHistoryFragment: BaseFragment<FragmentNotificationsHistoryBinding>(), OnLoadMoreListener,
    OnItemClickListener {
    private val mMainViewModel: MainActivityViewModel by sharedViewModel()
    private val mNotificationViewModel: NotificationSettingViewModel by viewModel()
    private val mNotificationsAdapter = NotificationsSettingAdapter()
    /**
     * Next page to request: starts at 1, goes back to 1 on every reload and grows by one per full
     * page.
     */
    private var mPage: Int = 1
    /**
     * Set by a reload so that the next success replaces the list and the loading state shows the
     * dialog; cleared only when a replacing response arrives.
     */
    private var isForceReload = false
    private var mCurrentJourney: JourneyResponse? = null
    override fun getLayout(): Int = R.layout.fragment_notifications_history

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    override fun onDestroyView() {
        // Removes every child of the container holding this view, this view included, before the
        // base class tears down.
        if (requireView().parent != null) (requireView().parent as ViewGroup).removeAllViews()
        super.onDestroyView()
    }

    /**
     * Shared by swipe-to-refresh and the journey observer; resetting both fields first is what
     * makes the next result replace the list instead of appending to it.
     */
    fun reloadMyHistoryNotification() {
        mPage = 1
        isForceReload = true
        loadMyHistoryNotification()
    }

    private fun setupView() {
        with (mNotificationsAdapter) {
            loadMoreModule.apply {
                // With zero preload, load-more starts only when the last row is reached; with the
                // not-full-page option off, a short first page does not start another request.
                preLoadNumber = 0
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = false
                setOnLoadMoreListener(this@NotificationSettingHistoryFragment)
            }
            setOnItemClickListener(this@NotificationSettingHistoryFragment)
        }

        mBinding.notificationHistoryRv.adapter = mNotificationsAdapter
        mBinding.notificationHistoryRefresh.setOnRefreshListener {
            reloadMyHistoryNotification()
        }
    }

    private fun loadMyHistoryNotification() {
        // Without a journey nothing is requested; an empty list gets the error state view instead.
        mCurrentJourney?.apply {
            mNotificationViewModel.getMyHistoryNotification(id, mPage)
        } ?: run {
            if (mNotificationsAdapter.itemCount == 0) mNotificationsAdapter.setEmptyView(R.layout.base_stateview_error)
        }
    }

    private fun registerDataObserverChange() {
        mNotificationViewModel.mHistoryNotificationResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    handleNotificationResponse(it)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    mBinding.notificationHistoryRefresh.isRefreshing = false
                    // A failed page can be asked for again from the footer.
                    mNotificationsAdapter.loadMoreModule.loadMoreFail()
                    handleError(it)
                }
                RequestStatus.LOADING -> {
                    // The dialog is skipped while the swipe indicator already shows progress on an empty list
                    if ((mNotificationsAdapter.itemCount == 0 && !mBinding.notificationHistoryRefresh.isRefreshing) || isForceReload) {
                        mActivity?.showLoadingDialog()
                    }
                }
                else -> Unit
            }
        }

        // Each emitted journey, and each view made again, lists that journey from its first page.
        mMainViewModel.currentJourney.observe(viewLifecycleOwner) {
            mCurrentJourney = it
            reloadMyHistoryNotification()
        }

        mMainViewModel.workSpaceSetting.observe(viewLifecycleOwner) {
            applyColorForSpecialTemplate(it)
        }
    }

    override fun changeSpecialBackground(color: Int) {
        mNotificationsAdapter.setSpecialBackgroundColor(color)
    }

    private fun handleNotificationResponse(response: Resource<DataResponsePaging<NotificationResponse>>) {
        response.data?.apply {
            // Appends only when rows already exist, no refresh runs and no reload is forced; for
            // example, 15 rows on screen and load-more asking page 2 append that page, while any
            // other case replaces the list.
            if (!(mNotificationsAdapter.itemCount == 0 || mBinding.notificationHistoryRefresh.isRefreshing || isForceReload)) {
                mNotificationsAdapter.addData(this.data?.toMutableList() ?: emptyList())
            } else {
                isForceReload = false
                mBinding.notificationHistoryRefresh.isRefreshing = false
                mNotificationsAdapter.setNewInstance(this.data?.toMutableList())
            }

            // A page with fewer than 15 items is the last one
            if ((this.data?.size ?: 0) < 15) mNotificationsAdapter.loadMoreModule.loadMoreEnd(true)
            else {
                // For example, a first page of 15 items moves mPage to 2 for the next load-more,
                // while a page of 8 ends loading, leaving mPage unchanged.
                mPage++
                mNotificationsAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun handleError(resultError: Resource<DataResponsePaging<NotificationResponse>>) {
        // Either the request code or a live connectivity check picks the disconnect view; any
        // other failure shows the server message instead.
        if (resultError.requestCode == HttpCode.NO_INTERNET || !NetworkUtils.isConnected()) {
            mNotificationsAdapter.setEmptyView(R.layout.base_stateview_disconnect)
        } else mActivity?.showMessage(message = resultError.requestMessage)
    }

    override fun onLoadMore() {
        loadMyHistoryNotification()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mNotificationsAdapter.getItem(position)
        // The destination comes from the settings fragment's directions; the bundle passes the row
        // with fixed flags: origin 2, editing off, deleting on. The cast requires the adapter item
        // to be Serializable.
        val action = NotificationSettingFragmentDirections.actionGoToNotificationDetailFragment()
        val bundle = Bundle()
        bundle.putSerializable("notification_detail_key", item as Serializable)
        bundle.putInt("notification_detail_key_come", 2)
        bundle.putBoolean("notification_detail_can_edit", false)
        bundle.putBoolean("notification_detail_can_delete", true)
        findNavController().navigateActionSafes(action, bundle)
    }
}
