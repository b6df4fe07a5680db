/*
 * Shows a paged list of notification labels for a workspace and excursion, lets the user toggle
 * labels, and returns the chosen ones to the previous screen. Arguments are read from the keys
 * that withArgument writes: two ids and a prior selection. Once resumed, the fragment observes the
 * view model's label response and requests page 1. Each successful page is marked against the
 * prior selection and appended, and the adapter's load-more callback raises mCurrentPage and
 * requests the next page. The complete button sends the selection as a fragment result and pops
 * the back stack.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentNotificationLableBinding
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.notification.NotificationLabelResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.NotificationLabelAdapter
import be.weltedex.ui.home.viewmodel.NotificationSettingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationLabelFragment : BaseFragment<FragmentNotificationLableBinding>(),
    View.OnClickListener {

    /**
     * Page sent with each request; starts at 1 and is incremented by the load-more listener before
     * loadData runs.
     */
    var mCurrentPage = 1

    private var mWorkSpaceId: Int? = null
    private var mExcursionsId: Int? = null
    /**
     * Labels chosen before this screen opened, matched by id to mark loaded rows and merged into
     * the result.
     */
    private var mSelection: List<NotificationLabelResponse>? = null

    private val mNotificationLabelAdapter: NotificationLabelAdapter by lazy {
        NotificationLabelAdapter().apply {
            loadMoreModule.apply {
                preLoadNumber = 5
                isAutoLoadMore = true
                // Auto load-more is not triggered while the loaded rows do not fill the screen.
                isEnableLoadMoreIfNotFullPage = false
                setOnLoadMoreListener { mCurrentPage++; loadData() }
            }
            // Only the tapped row is redrawn after selectedItemAt runs.
            setOnItemClickListener { _, _, position ->
                selectedItemAt(position)
                notifyItemChanged(position)
            }
        }
    }
    private val mNotificationViewModel by viewModel<NotificationSettingViewModel>()

    override fun getLayout(): Int = R.layout.fragment_notification_lable
    override fun layoutLoader() {
        mBinding.onClick = this
        mBinding.notificationLabelRv.setHasFixedSize(true)
        mBinding.notificationLabelRv.adapter = mNotificationLabelAdapter

    }

    override fun getDataFromBundle() {
        arguments?.apply {
            // A missing or null id arrives as -1 rather than null; both stay null only when there
            // are no arguments.
            mExcursionsId = getInt(EXCURSIONS_ID, -1)
            mWorkSpaceId = getInt(WORKSPACE_ID, -1)
            mSelection = getSerializable(SELECTION) as List<NotificationLabelResponse>?
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered and page 1 requested only after the fragment reaches the
        // resumed state.
        lifecycleScope.launchWhenResumed {
            mNotificationViewModel.mNotificationLabelResponse.observe(
                this@NotificationLabelFragment,
                Observer(::handleRequest)
            )
            loadData()
        }
    }

    internal fun loadData() {
        mNotificationViewModel.getNotificationLabel(mWorkSpaceId, mExcursionsId, mCurrentPage)
    }

    internal fun handleRequest(result: Resource<DataResponsePaging<NotificationLabelResponse>>?) {
        when (result?.status) {
            RequestStatus.LOADING -> showLoadingDialog()
            RequestStatus.ERROR -> {
                hideLoadingDialog()
                mActivity?.showMessage(result.requestMessage)
                // Ending load-more stops further page requests after a failure.
                mNotificationLabelAdapter.loadMoreModule.loadMoreEnd(true)
            }
            RequestStatus.SUCCESS -> {
                hideLoadingDialog()
                result.data?.data?.let {
                    for (response in it) {
                        // With prior selection ids {3, 7}, a page with ids 3 and 4 marks 3
                        // selected and 4 not; a null selection marks every row unselected.
                        response.isSelected =
                            mSelection?.find { selected -> selected.id == response.id } != null
                    }
                    mNotificationLabelAdapter.addData(it)
                }

                // A page with fewer than 15 items is the last one
                val count: Int = result.data?.data?.size ?: 0
                // A full page of 15 allows another load; 9 items, or a null list counted as 0,
                // ends paging.
                if (count < 15) mNotificationLabelAdapter.loadMoreModule.loadMoreEnd(true)
                else mNotificationLabelAdapter.loadMoreModule.loadMoreComplete()
            }
            else -> {}
        }
    }

    private fun submitSelectedItem() {
        // Labels chosen before on pages never fetched are kept after the loaded rows selected now.
        val items = mNotificationLabelAdapter.data.filter { it.isSelected } +
            mSelection.orEmpty().filter { selected -> mNotificationLabelAdapter.data.none { it.id == selected.id } }

        // The listener on the previous screen must use these same request and bundle keys.
        setFragmentResult(
            "key_selected_labels",
            bundleOf("key_item_selected" to items)
        )
        findNavController().popBackStack()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.completeButton -> this.submitSelectedItem()
        }
    }

    companion object {
        private const val WORKSPACE_ID = "notification.workspace.id"
        private const val EXCURSIONS_ID = "notification.label.id"
        private const val SELECTION = "notification.label.selection"

        /**
         * Null ids are stored as null and read back as -1 by getDataFromBundle.
         */
        fun withArgument(
            workSpaceId: Int?,
            excursionsId: Int?,
            selection: List<NotificationLabelResponse?>?
        ) =
            bundleOf(
                WORKSPACE_ID to workSpaceId,
                EXCURSIONS_ID to excursionsId,
                SELECTION to selection
            )
    }
}
