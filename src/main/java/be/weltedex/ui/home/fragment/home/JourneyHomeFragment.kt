/*
 * Shows the current journey's home screen. The shared MainActivityViewModel supplies the current
 * journey; each time it changes, this screen asks its own view model for the full detail. The
 * detail in turn fills the menu grid and the offline status label. A tap on the label queues a
 * CacheWorker through WorkManager and watches its result: success reloads the detail, failure is
 * reported to the view model. A tile tap hands the journey and the tile's tab to MainActivity for
 * navigation.
 */
package be.weltedex.ui.home.fragment.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyHomeBinding
import be.weltedex.databinding.FragmentJourneyHomeMenuItemBinding
import be.weltedex.service.model.response.journey.HomeScreenMenuItem
import be.weltedex.service.model.response.journey.getHomeMenuCustom
import be.weltedex.service.model.response.journey.getTravelerId
import be.weltedex.service.worker.CacheWorker
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.base.DataRowAdapter
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.viewmodel.JourneyHomeViewModel
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.widget.customview.OfflineViewStatus


import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The current journey's home: its detail, freshly loaded, and its menu tiles, each opening its
 * feature.
 */
class JourneyHomeFragment : BaseFragment<FragmentJourneyHomeBinding>() {
    private val viewModel: JourneyHomeViewModel by viewModel()
    private val mMainViewModel: MainActivityViewModel by sharedViewModel()

    private val mAdapter = DataRowAdapter<HomeScreenMenuItem, FragmentJourneyHomeMenuItemBinding>(R.layout.fragment_journey_home_menu_item)

    override fun getLayout(): Int = R.layout.fragment_journey_home

    override fun layoutLoader() {
        // Two columns: a tile with spanSize 1 fills half a row, and one with 2 fills the whole
        // row. A position with no item falls back to the full width.
        mBinding.journeyHomeRv.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = mAdapter.data.getOrNull(position)?.spanSize ?: 2
            }
        }
        mBinding.journeyHomeRv.adapter = mAdapter
        // If the detail has not arrived yet, the tap uses the current journey from the shared view
        // model.
        mAdapter.setOnItemClickListener { _, _, position ->
            (mActivity as MainActivity).journeyMenuNavigation(viewModel.journeyDetail.value ?: mMainViewModel.currentJourney.value, mAdapter.getItem(position).tab)
        }
        mMainViewModel.currentJourney.observe(viewLifecycleOwner) { journey ->
            mBinding.data = journey
            journey?.let { viewModel.getJourneyDetailById(it.id) }
        }
        viewModel.journeyDetail.observe(viewLifecycleOwner) { journey ->
            mBinding.data = journey
            mAdapter.setNewInstance(journey?.getHomeMenuCustom(requireContext())?.toMutableList())
            // Any status other than COMPLETE or OUTDATED, including a null journey, shows the
            // "none" text.
            mBinding.journeyHomeTvOffline.setText(when (journey?.offlineStatus) {
                OfflineViewStatus.COMPLETE -> R.string.journey_offline_complete
                OfflineViewStatus.OUTDATED -> R.string.journey_offline_outdated
                else -> R.string.journey_offline_none
            })
        }
        mBinding.journeyHomeTvOffline.setOnClickListener { makeAvailableOffline() }
    }

    /**
     * Stores the journey and its blocks for offline use, and records how that went.
     */
    private fun makeAvailableOffline() {
        // Does nothing until the detail has loaded.
        val journey = viewModel.journeyDetail.value ?: return
        val work = OneTimeWorkRequest.Builder(CacheWorker::class.java).setInputData(workDataOf(
            // The worker reads the journey's id under WORK_SPACE_ID.
            CacheWorker.WORK_SPACE_ID to journey.id,
            CacheWorker.TRAVELER_ID to (journey.getTravelerId() ?: -1)
        )).build()
        // The observer is tied to the view's lifecycle, so a result that arrives after the view is
        // gone is not handled here.
        WorkManager.getInstance(requireContext()).apply { enqueue(work) }.getWorkInfoByIdLiveData(work.id).observe(viewLifecycleOwner) {
            when (it?.state) {
                // The detail again: its status is the one the worker stored with the journey's update time.
                WorkInfo.State.SUCCEEDED -> viewModel.getJourneyDetailById(journey.id)
                WorkInfo.State.FAILED -> viewModel.updateJourneyFailed(journey.id)
                else -> Unit
            }
        }
    }
}
