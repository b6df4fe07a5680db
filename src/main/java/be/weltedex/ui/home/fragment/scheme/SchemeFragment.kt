/*
 * Shows a journey's schemes as one pager page per day, with a tab strip, a right-side drawer list
 * that follows the current page, pull-to-refresh and an optional ad. layoutLoader builds the
 * views, asks the view model for the schemes of the journey read from the arguments, and then
 * observes the result. A successful result is rendered after a short delay. mCurrentPageIndex is
 * written by the pager listener, the drawer click handler and fillDataToView, which keeps the
 * pager and the drawer on the same day.
 */
package be.weltedex.ui.home.fragment.scheme

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import be.weltedex.R
import be.weltedex.databinding.FragmentSchemeBinding
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.scheme.SchemeResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.viewmodel.JourneySchemeViewModel
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.today
import be.weltedex.widget.viewpager.adapter.ViewPagerAdapter
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SchemeFragment : BaseFragment<FragmentSchemeBinding>() {

	/**
	 * Null when the arguments lack the key; then loadData requests nothing and the tab indicator
	 * colour is left as it is.
	 */
	private var mJourneyResource: JourneyResponse? = null
	private val mJourneySchemeViewModel: JourneySchemeViewModel by viewModel()
	private val mMainViewModel: MainActivityViewModel by sharedViewModel()
	// One per view: the pager restores its pages into the adapter that the new view gets.
	private lateinit var viewPagerAdapter: ViewPagerAdapter
	/**
	 * Index of the day shown in both the pager and the drawer list; it starts at 0 and is kept
	 * across reloads.
	 */
	private var mCurrentPageIndex = 0
	/**
	 * Created on first use in setupView; a tap on a row goes to onItemSelected with that row's
	 * position.
	 */
	private val schemeRightMenuAdapter: SchemeRightMenuAdapter by lazy {
		SchemeRightMenuAdapter().apply {
			setOnItemClickListener { _, _, position ->
				onItemSelected(getItem(position), position)
			}
		}
	}
	override fun getLayout(): Int = R.layout.fragment_scheme
	override var specialBackground: List<Int> = listOf(R.id.schemeContainer)

	/**
	 * Order matters: setupView creates viewPagerAdapter, which fillDataToView uses, before any
	 * observed result can arrive.
	 */
	override fun layoutLoader() {
		setupView()
		loadData()
		registerDataObserverChange()
	}

	override fun getDataFromBundle() {
		mJourneyResource = arguments?.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?
	}

	private fun registerDataObserverChange() {
		mJourneySchemeViewModel.getSchemeResponse().observe(this.viewLifecycleOwner) {
			when (it.status) {
				RequestStatus.SUCCESS -> handleRequestSchemeSuccess(it)
				RequestStatus.ERROR -> handleRequestSchemeFailed(it)
				RequestStatus.LOADING -> {
					// A pull-to-refresh already shows its own spinner, so the dialog is shown only
					// when the refresh spinner is not running.
					if (!mBinding.schemeRefresh.isRefreshing) {
						mActivity?.showLoadingDialog()
					}
				}
				else -> {}
			}
		}

		mJourneySchemeViewModel.workSpaceSetting.observe(this.viewLifecycleOwner) {
			it?.let { applyColorForSpecialTemplate(it) }
			it?.let { workSpaceSetting ->
				// an invalid color string is ignored
				runCatching { Color.parseColor(workSpaceSetting.journeyPagesColorText) }.onSuccess { it1 ->
					mBinding.schemeTabLayout.setTextColor(it1)
				}
			}
		}
	}

	private fun handleRequestSchemeFailed(
		it: Resource<DataResponsePaging<SchemeResponse>>,
	) {
		mActivity?.hideLoadingDialog()
		mBinding.schemeRefresh.isRefreshing = false
		mActivity?.showMessage(message = it.requestMessage)
	}

	private fun handleRequestSchemeSuccess(
		response: Resource<DataResponsePaging<SchemeResponse>>,
	) {
		mActivity?.hideLoadingDialog()
		mBinding.schemeRefresh.isRefreshing = false
		// The list and the ad are rendered 128 ms later on the main looper, after the spinner and
		// the dialog have been dismissed.
		Handler(Looper.getMainLooper()).postDelayed({
			response.data?.let {
				fillDataToView(it.data)
				processSchemeAds(it.ads)
			}
		},
			128)
	}

	/**
	 * Opens on the last scheme whose start date is on or before today; for example, with starts on
	 * the 1st, 5th and 9th and today the 6th, the index becomes 1. The periods check sets the same
	 * index, because a range that contains today also started on or before it. If no scheme has
	 * started, the previous index is kept.
	 */
	private fun fillDataToView(schemes: List<SchemeResponse>?) {
		val currentDate = (today().timeInMillis);
		// Drops the pages of an earlier load, so a refresh replaces them instead of appending
		// duplicates.
		viewPagerAdapter.clearAllFragment()
		schemes?.forEachIndexed { index, it ->
			val startDate = TimeUtils.string2Date(it.startDate, "yyyy-MM-dd")
			val endDate = if (it.endDate != null) {
				TimeUtils.string2Date(it.endDate, "yyyy-MM-dd")
			} else {
				null
			}
			if (startDate.time <= currentDate) {
				mCurrentPageIndex = index
			}
			if (
				endDate != null &&
				it.isPeriods &&
				startDate.time <= currentDate &&
				currentDate <= endDate.time
			) {
				mCurrentPageIndex = index
			}
			viewPagerAdapter.addFragment(SchemeDayItemFragment.getInstance(it), it.schemeTitle)
		}
		// setup pager adapter
		mBinding.schemeViewPager.adapter = viewPagerAdapter
		// Keeps every day page alive, so swiping back and forth does not recreate them.
		mBinding.schemeViewPager.offscreenPageLimit = viewPagerAdapter.count
		mBinding.schemeViewPager.currentItem = mCurrentPageIndex
		mBinding.schemeTabLayout.loadCustomView()
		schemeRightMenuAdapter.selectedDayIndex = mCurrentPageIndex
		// The drawer gets the same list in the same order, so its positions match the pager
		// indexes.
		schemeRightMenuAdapter.setNewInstance(schemes?.toMutableList())
	}

	private fun loadData() {
		mJourneyResource?.let {
			mJourneySchemeViewModel.getJourneyScheme(it.id)
		}
	}

	private fun setupView() {
		viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
		mBinding.isExistAds = mJourneySchemeViewModel.mExistAdvertisement
		mBinding.schemeToolBar.setNavigationOnClickListener {
			findNavController().popBackStack()
		}
		mBinding.schemeToolBar.title = mMainViewModel.getToolbarTitleValue()
		mBinding.schemeToolBar.setTitleTextColor(ContextCompat.getColor(requireContext(),
			R.color.blue_dark))

		mBinding.schemeRightMenuIcon.setOnClickListener {
			mBinding.schemeDrawerLayout.openDrawer(GravityCompat.END)
		}

		mBinding.schemeTabLayout.setupWithViewPager(mBinding.schemeViewPager)
		mBinding.schemeViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
			override fun onPageSelected(position: Int) {
				super.onPageSelected(position)
				mCurrentPageIndex = position
				schemeRightMenuAdapter.selectedDayIndex = mCurrentPageIndex
				schemeRightMenuAdapter.notifyDataSetChanged()
			}

			override fun onPageScrollStateChanged(state: Int) {
				// Pull-to-refresh is enabled only while the pager is idle, so a horizontal swipe
				// is not taken as a refresh.
				mBinding.schemeRefresh.isEnabled = (state == ViewPager.SCROLL_STATE_IDLE)
			}
		})
		mJourneyResource?.let {
			mBinding.schemeTabLayout.setSelectedTabIndicatorColor(Color.parseColor(it.color))
		}

		mBinding.schemeRefresh.setOnRefreshListener {
			loadData()
		}
		mBinding.schemeRightMenu.adapter = schemeRightMenuAdapter
		mBinding.schemeRightMenu.setHasFixedSize(true)
	}

	companion object {
		const val KEY_JOURNEY_RESPONSE = "key_journey_response"
	}

	private fun processSchemeAds(ads: List<Advertisement>?) {
		if (!ads.isNullOrEmpty()) {
			// One ad is picked at random on each successful load.
			val advertisement = ads.random()
			advertisement.loadAds(
				context = requireContext(),
				image = mBinding.schemeAds,
				googleAdsContainer = mBinding.schemeGoogleAds,
				adsViewSticker = mBinding.schemeAdsViewSticker,
			)
		}
	}

	/**
	 * Moves the pager to the tapped day and closes the drawer. Setting currentItem to a different
	 * page also fires onPageSelected, which repeats the same drawer selection update.
	 */
	fun onItemSelected(item: SchemeResponse, position: Int) {
		lifecycleScope.launch {
			mCurrentPageIndex = position
			mBinding.schemeViewPager.currentItem = mCurrentPageIndex
			mBinding.schemeDrawerLayout.closeDrawer(GravityCompat.END)
			schemeRightMenuAdapter.selectedDayIndex = mCurrentPageIndex
			schemeRightMenuAdapter.notifyDataSetChanged()
		}
	}

}
