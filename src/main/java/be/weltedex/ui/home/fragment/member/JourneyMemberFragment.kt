/*
 * Shows a journey's members in a paged list with pull-to-refresh, loads one randomly chosen
 * advertisement, and opens a detail screen when a member is tapped. The view model holds the page
 * and filter state. The adapter's load-more callback, the refresh gesture and the filter dialog
 * only change that state, and the resulting member list comes back through observed LiveData into
 * the adapter. One-off events set the load-more footer, the empty view, the loading dialog and
 * error messages. The workspace setting recolours the special backgrounds and the toolbar.
 */
package be.weltedex.ui.home.fragment.member

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyMemberBinding
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.JourneyMembersAdapter
import be.weltedex.ui.home.diffUtils.UserDiffUtils
import be.weltedex.ui.home.dialog.participantOptionsDialog
import be.weltedex.ui.home.viewmodel.JourneyMemberViewModel
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.navigateActionSafes
import be.weltedex.utils.liveData.EventObserver
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class JourneyMemberFragment : BaseFragment<FragmentJourneyMemberBinding>(),
    OnItemClickListener, View.OnClickListener {

    companion object {
        /**
         * Bundle key read by getDataFromBundle, whose value is cast to a nullable JourneyResponse,
         * so the argument must be of that type or absent.
         */
        const val KEY_JOURNEY_RESPONSE = "key_member_journey_response"
    }

    /**
     * Stays null when there are no arguments or the key is missing.
     */
    private var mJourneyResponse: JourneyResponse? = null
    val mJourneyMemberViewModel: JourneyMemberViewModel by viewModel()
    private val mMainViewModel: MainActivityViewModel by sharedViewModel()

    /**
     * Built lazily on first use, so the click listener, diff callback and load-more settings are
     * registered once. Loading more begins when the list is within five items of its end, even if
     * the first page does not fill the screen. onLoadMore only advances the page in the view
     * model, and the fetched rows arrive later through membersResponse.
     */
    private val mJourneyMembersAdapter: JourneyMembersAdapter by lazy {
        JourneyMembersAdapter().apply {
            setOnItemClickListener(this@JourneyMemberFragment)
            setDiffCallback(UserDiffUtils())
            loadMoreModule.apply {
                preLoadNumber = 5
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = true
                setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        mJourneyMemberViewModel.incrementPage()
                    }
                })
            }
        }
    }

    override fun getLayout() = R.layout.fragment_journey_member

    override var specialBackground: List<Int> = listOf(R.id.memberContainer)

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    override fun getDataFromBundle() {
        arguments?.let {
            mJourneyResponse = it.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?
        }
    }

    private fun registerDataObserverChange() {
        mJourneyMemberViewModel.memberAds.observe(viewLifecycleOwner) { ads ->
            processMemberAds(ads)
        }
        // setDiffNewData uses the UserDiffUtils callback to work out changes against the rows
        // already shown; the list is copied into a MutableList because the adapter takes that
        // type.
        mJourneyMemberViewModel.membersResponse.observe(viewLifecycleOwner) { users ->
            mJourneyMembersAdapter.setDiffNewData(users.toMutableList())
        }
        mJourneyMemberViewModel.memberEvent.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is JourneyMemberEvent.ShowLoadMoreStatus -> {
                    // Only the Complete and End statuses are handled; any other status leaves the
                    // footer as it is. loadMoreEnd(true) hides the footer once no pages remain.
                    if (event.status == LoadMoreStatus.Complete)
                        mJourneyMembersAdapter.loadMoreModule.loadMoreComplete()
                    if (event.status == LoadMoreStatus.End)
                        mJourneyMembersAdapter.loadMoreModule.loadMoreEnd(true)
                }

                is JourneyMemberEvent.IsEmptyPage -> {
                    mJourneyMembersAdapter.setEmptyView(R.layout.base_stateview_empty)
                }

                is JourneyMemberEvent.IsLoading -> {
                    // Hiding the dialog also stops the swipe-refresh spinner, so a refresh ends
                    // when loading ends.
                    if (event.isLoading) mActivity?.showLoadingDialog()
                    else {
                        mActivity?.hideLoadingDialog()
                        mBinding.journeyMemberRefresh.isRefreshing = false
                    }
                }

                is JourneyMemberEvent.ShowMessage -> {
                    mActivity?.let {
                        // Falls back to the generic error text when the event carries no message.
                        it.showMessage(message = event.message ?: getString(R.string.common_error))
                    }
                }
            }
        })
        mJourneyMemberViewModel.workSpaceSetting.observe(viewLifecycleOwner) { workSpace ->
            applyColorForSpecialTemplate(workSpace)
            // A null workspace or colour leaves the toolbar in the blue_dark set by setupView.
            applyColorForToolbar(workSpace?.journeyPagesColorText)
        }
    }

    private fun applyColorForToolbar(pagesColor: String?) {
        pagesColor?.let {
            // parseColor throws on a malformed string; runCatching swallows this, so a bad value
            // keeps the previous toolbar colours.
            runCatching { Color.parseColor(it) }.onSuccess { color ->
                mBinding.toolbar.apply {
                    setNavigationIconColor(color)
                    setTitleTextColor(color)
                }
            }
        }
    }

    override fun changeSpecialBackground(color: Int) {
        mJourneyMembersAdapter.setSpecialBackgroundColor(color)
    }

    private fun setupView() {
        mBinding.setIsExistAds(mJourneyMemberViewModel.advertisement)
        mBinding.journeyMemberRv.adapter = mJourneyMembersAdapter
        mBinding.setShowFilterParticipants(true)
        mBinding.onClick = this
        mBinding.toolbar.apply {
            title = mMainViewModel.getToolbarTitleValue()
            setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blue_dark))
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
        // Clears the shown rows before resetting the page, so the reloaded first page is not
        // merged into stale rows.
        mBinding.journeyMemberRefresh.setOnRefreshListener {
            mJourneyMembersAdapter.setNewInstance(mutableListOf())
            mJourneyMemberViewModel.resetPage()
        }
        changeFilterIconColor()
    }

    private fun changeFilterIconColor() {
        // Filter option 1 gives the default icon and 2 the green one; any other value leaves the
        // icon unchanged.
        when (mJourneyMemberViewModel.filterOption) {
            1 -> mBinding.filterIcon.setImageResource(R.drawable.ic_filter_participants)
            2 -> mBinding.filterIcon.setImageResource(R.drawable.ic_filter_participants_green)
        }
    }

    private fun processMemberAds(ads: List<Advertisement>?) {
        // With no ads the ad views are left untouched. Otherwise a single ad is drawn at random
        // each time the list is emitted.
        if (ads.isNullOrEmpty()) return
        val selectRandomAds = ads.random()
        selectRandomAds.loadAds(requireContext(),
            mBinding.journeyMemberAds,
            mBinding.journeyMemberGoogleAds,
            mBinding.journeyMemberAdsViewSticker)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val journeyResponse = mJourneyMembersAdapter.getItem(position)
        val bundle = Bundle().apply {
            // The tapped member is passed under "key_journey_response", a different key from
            // KEY_JOURNEY_RESPONSE.
            putSerializable("key_journey_response", journeyResponse)
        }
        val action = JourneyMemberFragmentDirections.actionJourneyMemberToDetailFragment()
        findNavController().navigateActionSafes(action,bundle)
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.filterIcon) {
            MaterialDialog(requireContext()).apply {
                // The dialog is tinted with the workspace's block colour, which is null until the
                // setting has loaded. Choosing the current option again does not reset the page,
                // so no reload happens. The icon is refreshed and the dialog dismissed in either
                // case.
                participantOptionsDialog(mJourneyMemberViewModel.workSpaceSetting.value?.journeyCodeColorBlock){ option, dialog ->
                    if (mJourneyMemberViewModel.filterOption != option) {
                        mJourneyMemberViewModel.setFilterOptions(option)
                        mJourneyMemberViewModel.resetPage()
                    }
                    changeFilterIconColor()
                    dialog.dismiss()
                }
                show()
            }
        }
    }
}
