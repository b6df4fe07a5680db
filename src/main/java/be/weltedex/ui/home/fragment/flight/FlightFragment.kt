/*
 * Shows an image slider fed by gallery URLs above a paged list of flights, all driven by
 * FlightViewModel. Once the view is resumed, it watches the gallery, list and event LiveData and
 * then calls resetPage to start loading. Scrolling near the end asks the view model for the next
 * page, and ShowLoadMoreStatus events close or end that cycle. Header taps go back to the view
 * model by position, and the changed list returns through flightResponse, diffed with
 * FlightDiffUtils.
 */
package be.weltedex.ui.home.fragment.flight

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentFlightBinding
import be.weltedex.service.model.response.flight.FlightEvent
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.ImageViewIndicatorInsideSlide
import be.weltedex.ui.home.diffUtils.FlightDiffUtils
import be.weltedex.ui.home.viewmodel.FlightViewModel
import be.weltedex.utils.extensions.paddingStatusBar
import be.weltedex.utils.extensions.stopSwipeSlide
import be.weltedex.utils.liveData.EventObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlightFragment : BaseFragment<FragmentFlightBinding>(), OnItemChildClickListener,
    View.OnClickListener {

    override fun getLayout(): Int
        = R.layout.fragment_flight

    private val viewModel: FlightViewModel by viewModel()

    private val mSlideAdapter: ImageViewIndicatorInsideSlide by lazy { ImageViewIndicatorInsideSlide() }

    private val mAdapter: FlightAdapter by lazy {
        FlightAdapter().apply {
            setDiffCallback(FlightDiffUtils())
            setOnItemChildClickListener(this@FlightFragment)

            loadMoreModule.run {
                // The next page is requested once the list scrolls within five rows of its end,
                // and never while the first page doesn't fill the screen.
                preLoadNumber = 5
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = false
                setOnLoadMoreListener { viewModel.incrementPage() }
            }
        }
    }

    override fun layoutLoader() {
        mBinding.run {
            // Stays zero until galleries arrive, when showGalleries sets it to the URL count.
            pageCount = 0
            onClick = this@FlightFragment

            fakeToolbar.paddingStatusBar()
            rcvFlight.adapter = mAdapter

            imageSlider.setSliderAnimationDuration(600)
            imageSlider.setIndicatorAnimationDuration(600L)
            imageSlider.setScrollTimeInMillis(10000)

            ViewCompat.setNestedScrollingEnabled(rcvFlight, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs for each view once resumed, so observers follow the view's lifetime and a view made
        // again gets its own.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.run {
                flightGalleries.observe(viewLifecycleOwner) { showGalleries(it) }

                // setDiffNewData compares the copy with the current rows through FlightDiffUtils,
                // so only changed rows rebind.
                flightResponse.observe(viewLifecycleOwner) { mAdapter.setDiffNewData(it?.toMutableList()) }

                flightEvent.observe(viewLifecycleOwner, EventObserver { handleEvent(it) })

                // Called after all three observers are attached, so the first load's results and
                // events find a listener.
                resetPage()
            }
        }
    }

    private fun handleEvent(event: FlightEvent) {
        when (event) {
            is FlightEvent.ShowLoadMoreStatus -> {
                // Complete lets the module request the next page again, while End with true stops
                // further requests and hides the load-more footer.
                if (event.status == LoadMoreStatus.Complete) mAdapter.loadMoreModule.loadMoreComplete()
                if (event.status == LoadMoreStatus.End) mAdapter.loadMoreModule.loadMoreEnd(true)
            }

            is FlightEvent.IsEmptyPage -> {
                if (event.isEmpty) mAdapter.setEmptyView(R.layout.stateview_empty_flight)
                else mAdapter.removeEmptyView()
            }

            is FlightEvent.IsLoading -> {
                if (event.isLoading) showLoadingDialog()
                else hideLoadingDialog()
            }

            is FlightEvent.ShowMessage -> mActivity?.showMessage(message = event.message)
        }
    }

    /**
     * A null list is ignored, and the slider keeps what it shows. For example, three URLs set
     * pageCount to 3 and start auto-cycling every 10000 ms, while one URL sets 1 and stops
     * swiping.
     */
    private fun showGalleries(imageUrls: List<String>?) {
        imageUrls?.let {
            mSlideAdapter.renewItems(it)

            mBinding.pageCount = it.size

            mBinding.imageSlider.run {
                setSliderAdapter(mSlideAdapter)
                // Rewinds to the first image because the adapter's items were just replaced.
                setCurrentPagePosition(0)

                if (it.size > 1) {
                    isAutoCycle = true
                    startAutoCycle()
                } else stopSwipeSlide()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.itemFlightHeader -> {
                // Passes the adapter row index, and any changed list comes back through
                // flightResponse.
                viewModel.makeExpanded(position)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The back button leaves this screen by popping the navigation back stack.
            R.id.imgFlightBack -> findNavController().popBackStack()
        }
    }
}
