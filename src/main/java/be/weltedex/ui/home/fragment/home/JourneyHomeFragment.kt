package be.weltedex.ui.home.fragment.home

import androidx.recyclerview.widget.GridLayoutManager

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyHomeBinding
import be.weltedex.databinding.FragmentJourneyHomeMenuItemBinding
import be.weltedex.service.model.response.journey.HomeScreenMenuItem
import be.weltedex.service.model.response.journey.getHomeMenuCustom
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.viewmodel.JourneyHomeViewModel
import be.weltedex.ui.home.viewmodel.MainActivityViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The current journey's home: its detail, freshly loaded, and its menu tiles, each opening its
 * feature.
 */
class JourneyHomeFragment : BaseFragment<FragmentJourneyHomeBinding>() {
    private val viewModel: JourneyHomeViewModel by viewModel()
    private val mMainViewModel: MainActivityViewModel by sharedViewModel()

    private val mAdapter = object : BaseQuickAdapter<HomeScreenMenuItem, BaseDataBindingHolder<FragmentJourneyHomeMenuItemBinding>>(R.layout.fragment_journey_home_menu_item) {
        override fun convert(holder: BaseDataBindingHolder<FragmentJourneyHomeMenuItemBinding>, item: HomeScreenMenuItem) {
            holder.dataBinding?.run {
                data = item
                executePendingBindings()
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_journey_home

    override fun layoutLoader() {
        mBinding.journeyHomeRv.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = mAdapter.data.getOrNull(position)?.spanSize ?: 2
            }
        }
        mBinding.journeyHomeRv.adapter = mAdapter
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
        }
    }
}
