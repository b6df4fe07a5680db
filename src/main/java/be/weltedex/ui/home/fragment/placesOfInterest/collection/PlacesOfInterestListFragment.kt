/*
 * Shows a journey's places of interest as a list of expandable groups, with pull-to-refresh, an ad
 * slot, a map button and navigation to a place's detail screen. The view model is built from the
 * JourneyResponse passed in the arguments. layoutLoader first wires the views and adapter, then
 * registers the observers. From then on, list data, request status and workspace settings all
 * reach the screen only through those observers. Taps on a group header expand or collapse it,
 * while taps on a place or a type-0 row open the detail screen.
 */
package be.weltedex.ui.home.fragment.placesOfInterest.collection

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import be.weltedex.R
import be.weltedex.binding.BindingAdapters
import be.weltedex.databinding.FragmentPlacesOfInterestBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.PlacesOfInterestListAdapter
import be.weltedex.ui.home.adapter.PlacesOfInterestWrapperAdapter
import be.weltedex.ui.home.fragment.placesOfInterest.PlaceOfInterestMapFragment
import be.weltedex.ui.home.fragment.placesOfInterest.detail.PlacesOfInterestDetailFragment
import be.weltedex.utils.extensions.loadAds
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlacesOfInterestListFragment : BaseFragment<FragmentPlacesOfInterestBinding>(), OnItemChildClickListener, OnItemClickListener, PlacesOfInterestWrapperAdapter.PlacesOfInterestListener, View.OnClickListener {

    private val viewModel: PlacesOfInterestViewModel by viewModel {
        // The argument is optional: if it is missing, the view model gets null. A stored value of
        // any other type makes the nullable cast throw ClassCastException.
        parametersOf(arguments?.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?)
    }

    /**
     * Created lazily on first use, so the three listeners are attached exactly once, whether
     * setupView or an observer touches the adapter first.
     */
    private val mPlacesOfInterestListAdapter: PlacesOfInterestWrapperAdapter by lazy {
        PlacesOfInterestWrapperAdapter().apply {
            setOnPlacesOfInterestListener(this@PlacesOfInterestListFragment)
            setOnItemChildClickListener(this@PlacesOfInterestListFragment)
            setOnItemClickListener(this@PlacesOfInterestListFragment)
        }
    }

    override var specialBackground: List<Int> = listOf(R.id.placeOfInterestContainer)

    override fun getLayout(): Int {
        return R.layout.fragment_places_of_interest
    }

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    // Toggles the expanded state of the tapped group
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.placeOfInterest_root_parent) {
            // The header view is looked up by adapter position. A recycled or off-screen row
            // returns null, and the tap is then ignored.
            val root = adapter.getViewByPosition(position, R.id.placeOfInterest_root) as? ConstraintLayout
            root?.let {
                val arrow = root.findViewById<AppCompatImageView>(R.id.placeOfInterest_img_collapseExpand)
                root.findViewById<ConstraintLayout>(R.id.placeOfInterest_root_child)?.let { child ->
                    if (child.visibility == View.GONE) {
                        child.visibility = View.VISIBLE
                        arrow?.setImageResource(R.drawable.ic_expand)
                        (mPlacesOfInterestListAdapter.getItem(position)  ).isExpand = true
                    } else {
                        child.visibility = View.GONE
                        arrow?.setImageResource(R.drawable.ic_collapse)
                        (mPlacesOfInterestListAdapter.getItem(position)  ).isExpand = false
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only rows of view type 0 navigate, and they open the first entry of their item's data.
        // An empty data list makes the tap do nothing.
        if (mPlacesOfInterestListAdapter.getItemViewType(position) == 0)
            (mPlacesOfInterestListAdapter.getItem(position)  ).data.getOrNull(0)?.let {
                goToPlacesOfInterestDetail(it)
            }
    }

    private fun registerDataObserverChange() {
        // The observers are bound to viewLifecycleOwner, so they stop with the view. Registration
        // waits until the fragment is resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.getPlacesOfInterest().observe(viewLifecycleOwner) { data ->
                if (data.isNullOrEmpty()) {
                    // Clearing the list with null lets the adapter fall back to the empty-state
                    // layout set on the next line.
                    mPlacesOfInterestListAdapter.setNewInstance(null)
                    mPlacesOfInterestListAdapter.setEmptyView(R.layout.base_stateview_empty)
                } else {
                    // The colour scheme is set before the new list, so that rows bound from this
                    // data use it.
                    mPlacesOfInterestListAdapter.setColorScheme(viewModel.getColorScheme())
                    mPlacesOfInterestListAdapter.setNewInstance(data.toMutableList())
                }
            }
            viewModel.getPlacesOfInterestResponse().observe(viewLifecycleOwner) { data ->
                when (data.status) {
                    RequestStatus.SUCCESS -> {
                        mActivity?.hideLoadingDialog()
                        // A finished request, whether it succeeded or failed, ends both possible
                        // indicators: the dialog and the pull-to-refresh spinner.
                        mBinding.placesOfInterestRefresh?.isRefreshing = false
                        handleRequestResponseSuccess(data)
                    }
                    RequestStatus.ERROR -> {
                        mActivity?.hideLoadingDialog()
                        mBinding.placesOfInterestRefresh?.isRefreshing = false
                        handleRequestResponseError(data)
                    }
                    RequestStatus.LOADING -> {
                        // The blocking dialog appears only on a first load into an empty list with
                        // no swipe in progress. A refresh of a filled list shows only the spinner.
                        if (mPlacesOfInterestListAdapter.data.size == 0) {
                            if (mBinding.placesOfInterestRefresh?.isRefreshing == false) {
                                mActivity?.showLoadingDialog()
                            }
                        }
                    }
                }
            }
            viewModel.workSpaceSetting.observe(viewLifecycleOwner) {
                applyColorForSpecialTemplate(it)
            }
        }
    }

    override fun changeSpecialBackground(color: Int) {
        mPlacesOfInterestListAdapter.setSpecialBackgroundColor(color)
    }

    fun handleRequestResponseSuccess(resultSuccess: Resource<DataResponsePaging<PlacesOfInterestResponse>>) {
        resultSuccess.data?.let {
            processPlacesOfInterestAds(it.ads)
        }
    }

    fun handleRequestResponseError(resultError: Resource<DataResponsePaging<PlacesOfInterestResponse>>?) {
        // The generic error view needs two things: a code other than NO_INTERNET and a live
        // connection. For example, a NO_INTERNET code while connected still shows the disconnect
        // view.
        if (resultError?.requestCode != HttpCode.NO_INTERNET && NetworkUtils.isConnected()) {
            mPlacesOfInterestListAdapter.setEmptyView(R.layout.base_stateview_error)
        } else {
            mPlacesOfInterestListAdapter.setEmptyView(R.layout.base_stateview_disconnect)
        }
    }

    private fun setupView() {

        mBinding.setOnClick(this)

        // Tells the layout whether an ad area exists for this journey.
        mBinding.isExistAds= viewModel.getExistAdvertisement()

        // The map shortcut is shown or hidden once, when the view is set up.
        BindingAdapters.visibleGone(mBinding.placesOfInterestTvShowMap, viewModel.isShowMapView())

        mBinding.placesOfInterestRv.adapter = mPlacesOfInterestListAdapter

        // A swipe only asks the view model to reload. The new data and status arrive later through
        // the observers registered in registerDataObserverChange.
        mBinding.placesOfInterestRefresh.setOnRefreshListener {
            loadData()
        }

    }

    private fun loadData() {
        viewModel.getListPlacesOfInterest()
    }

    private fun processPlacesOfInterestAds(ads: List<Advertisement>?) {
        if (ads.isNullOrEmpty()) {
            return
        }
        // Each successful response shows one ad, chosen at random from the list, in the image,
        // Google ad and sticker views.
        ads.random().loadAds(requireContext(),mBinding.placesOfInterestAds,mBinding.placesOfInterestGoogleAds,mBinding.placesOfInterestAdsViewSticker)
    }

    override fun onPlacesClickListener(
        adapter: PlacesOfInterestListAdapter,
        item: PlacesOfInterestResponse,
        position: Int
    ) {
        goToPlacesOfInterestDetail(item)
    }

    private fun goToPlacesOfInterestDetail(item: PlacesOfInterestResponse) {
        // Only the place id and its image paths are passed. The detail screen slides up on entry
        // and slides down when popped.
        findNavController().navigate(R.id.placeOfInterestDetailFragment, PlacesOfInterestDetailFragment.withArguments(item.id ,item.allImagePathLst), navOptions {
            anim {
                enter = R.anim.slide_up
                exit = R.anim.fade_out
                popEnter = R.anim.fade_in
                popExit = R.anim.slide_down
            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.placesOfInterest_tv_showMap -> {
                // A null collection is sent as an empty list, so the map screen always receives a
                // value.
                PlaceOfInterestMapFragment.openWithArgument(findNavController(),viewModel.getPlacesOfInterestCollection().orEmpty())
            }
        }
    }



    companion object {
        /**
         * This is the argument key read when the view model is built.
         */
        const val KEY_JOURNEY_RESPONSE = "key_travel_journey_response"
    }
}
