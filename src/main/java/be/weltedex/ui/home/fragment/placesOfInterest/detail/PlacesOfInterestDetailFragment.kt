/*
 * Shows the detail screen for one place of interest. The companion object opens it with a bundle
 * holding the id and any image paths already known. The id selects the Koin view model, and the
 * data fetch starts once the fragment is first resumed. When the view model's event delivers the
 * response, fillDataToView binds it, loads the map, fills the file and link lists, and replaces
 * the slider images. The MapView's lifecycle calls are forwarded from the fragment, and the
 * workspace setting observer recolours the adapters and icons.
 */
package be.weltedex.ui.home.fragment.placesOfInterest.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navOptions
import be.weltedex.R
import be.weltedex.databinding.FragmentPlacesOfInterestDetailBinding
import be.weltedex.service.model.response.GlobalMapsResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.ImageViewIndicatorInsideSlide
import be.weltedex.ui.home.adapter.JourneyFilesAdapter
import be.weltedex.ui.home.adapter.JourneyLinksAdapter
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.changeTextViewDrawable
import be.weltedex.utils.extensions.clickToOpenMap
import be.weltedex.utils.extensions.openFileViaIntent
import be.weltedex.utils.extensions.paddingStatusBar
import be.weltedex.utils.extensions.stopSwipeSlide
import be.weltedex.utils.liveData.EventObserver
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PhoneUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

class PlacesOfInterestDetailFragment :
    BaseFragment<FragmentPlacesOfInterestDetailBinding>(),
    View.OnClickListener {

    companion object {
        const val DETAIL_ID = "placesOfInterestDetail.id"
        const val IMAGE_HOLDER = "placesOfInterestDetail.imageHolder"

        /**
         * setupView reads IMAGE_HOLDER back with getSerializable and casts it to List<String>, so
         * a null list simply leaves the slider untouched.
         */
        fun withArguments(detailId: Int, imageUrl: List<String>? = null) =
            bundleOf(
                DETAIL_ID to detailId,
                IMAGE_HOLDER to imageUrl
            )

        /**
         * Passing the item's image paths lets the slider show images immediately, before the
         * detail fetch completes. The screen slides up on enter and slides down when popped.
         */
        fun openWithArguments(nav: NavController, item: GlobalMapsResponse) {
            nav.navigate(
                R.id.placeOfInterestDetailFragment,
                withArguments(
                    item.id,
                    item.getAllImagePathLst()
                ),
                navOptions {
                    anim {
                        enter = R.anim.slide_up
                        exit = R.anim.fade_out
                        popEnter = R.anim.fade_in
                        popExit = R.anim.slide_down
                    }
                }
            )
        }
    }

    /**
     * NONE skips synchronisation, since it is only touched from main-thread lifecycle code. getInt
     * returns 0 when DETAIL_ID is absent, and null is passed only if the fragment has no arguments
     * at all.
     */
    private val viewModel: PlacesOfInterestDetailVM by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<PlacesOfInterestDetailVM> {
            parametersOf(arguments?.getInt(DETAIL_ID))
        }
    }

    /**
     * Tapping a file row opens that item through an intent using the fragment's context.
     */
    private val mJourneyDetailFilesAdapter by lazy {
        JourneyFilesAdapter()
            .apply {
                setOnItemClickListener { _, _, position ->
                    getItem(position).openFileViaIntent(
                        this@PlacesOfInterestDetailFragment.requireContext()
                    )
                }
            }
    }
    /**
     * Link rows use the same open-via-intent handling as files.
     */
    private val mJourneyLinksAdapter by lazy {
        JourneyLinksAdapter()
            .apply {
                setOnItemClickListener { _, _, position ->
                    getItem(position).openFileViaIntent(
                        this@PlacesOfInterestDetailFragment.requireContext()
                    )
                }
            }
    }
    private val mSlideAdapter by lazy { ImageViewIndicatorInsideSlide() }
    /**
     * Lazy because requireContext needs an attached fragment. The 0.5/0.5 anchor centres the icon
     * on the point, and the same options object gets a new position each time onMapReady adds a
     * marker.
     */
    private val mMarker by lazy {
        MarkerOptions()
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    ConvertUtils.drawable2Bitmap(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_marker
                        )
                    )
                )
            )
            .anchor(0.5f, 0.5f)
    }
    override var specialIcon = listOf(R.id.placeOfInterest_img_back)

    override var specialBackground = listOf(
        R.id.placeOfInterestContainer, R.id.placeOfInterestContentContainer,
        R.id.placeOfInterest_rv_files, R.id.placeOfInterest_rv_links,
        R.id.view1, R.id.view, R.id.view2, R.id.view3, R.id.view4
    )

    override var specialText =
        listOf(
            R.id.contactLabel, R.id.addressLabel, R.id.descriptionLabel, R.id.fileLabel,
            R.id.linkLabel
        )

    override fun getLayout(): Int = R.layout.fragment_places_of_interest_detail

    /**
     * Adapters and click handling are set up before the observers, so a response arriving right
     * away finds the lists ready.
     */
    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched from onCreate rather than per view, so the fetch is requested once per fragment
        // instance. launchWhenResumed suspends the block while the fragment is not resumed, so the
        // 500 ms delay is counted only while it is resumed.
        lifecycleScope.launchWhenResumed {
            delay(500)
            viewModel.getPlacesOfInterest()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialise the MapView
        mBinding.mapView.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // Resume the MapView
        mBinding.mapView.onResume()
        super.onResume()
    }

    /**
     * Tints the compound drawables of the phone, website and contact text views with the supplied
     * colour.
     */
    override fun changeSpecialTextAndIcon(color: Int) {
        mBinding.placeOfInterestTvPhoneNumber.changeTextViewDrawable(color)
        mBinding.placeOfInterestTvWebsite.changeTextViewDrawable(color)
        mBinding.placeOfInterestTvContact.changeTextViewDrawable(color)
    }

    override fun onPause() {
        // Pause the MapView
        mBinding.mapView.onPause()
        super.onPause()
    }

    /**
     * The MapView belongs to the view hierarchy, so it is destroyed with the view rather than in
     * onDestroy.
     */
    override fun onDestroyView() {
        // Destroy the MapView with its view
        mBinding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        // Handle low memory in the MapView
        mBinding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.placeOfInterest_img_back -> mActivity?.onBackPressed()
            R.id.placeOfInterest_tv_contactPersonMobile -> {
                viewModel.placeOfInterestResponse?.apply {
                    // A missing phone contact is dialled as an empty string. Nothing happens until
                    // a response has been stored in the view model.
                    PhoneUtils.dial(phoneContact.orEmpty())
                }
            }
        }
    }

    private fun registerDataObserverChange() {
        // Both observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed.
        lifecycleScope.launchWhenResumed {
            viewModel.even.observe(viewLifecycleOwner, EventObserver { event ->
                when (event) {
                    is PlacesOfInterestDetailEvent.Loading -> {
                        if (event.isLoading) showLoadingDialog() else hideLoadingDialog()
                    }
                    is PlacesOfInterestDetailEvent.FetchDataCompleted -> {
                        // A completed event without data leaves the view unchanged.
                        event.data?.apply { fillDataToView(this) }
                    }
                }
            })

            viewModel.workSpaceSetting.observe(viewLifecycleOwner) { setting ->
                setting?.apply {
                    // Color.parseColor throws IllegalArgumentException for strings that are not a
                    // valid colour, such as one missing the leading '#'.
                    this.journeyPagesColorBlockAttachment?.run {
                        mJourneyLinksAdapter.setAttachmentBlockBackground(Color.parseColor(this))
                        mJourneyDetailFilesAdapter.setAttachmentBlockBackground(Color.parseColor(this))
                    }

                    this.homepageColorIcons?.let { mBinding.setCollapseIconColor(it) }

                    applyColorForSpecialTemplate(this)
                }
            }
        }
    }

    private fun setupView() {
        mBinding.setOnClick(this)
        // The selected journey's colour string drives the binding's colour scheme and the red line
        // tint. With no journey or no colour, the defaults remain.
        viewModel.getCurrentJourneySelected()?.apply {
            color?.run {
                mBinding.setColorScheme(this)
                mBinding.redLineItem.changeImageViewDrawableColor(Color.parseColor(this))
            }
        }
        mBinding.placeOfInterestRootFakeToolBar.paddingStatusBar()
        // Disabling nested scrolling makes both lists move with the surrounding scroll container
        // instead of scrolling on their own.
        ViewCompat.setNestedScrollingEnabled(mBinding.placeOfInterestRvLinks, false)
        ViewCompat.setNestedScrollingEnabled(mBinding.placeOfInterestRvFiles, false)
        mBinding.imageSlider.let { slide ->
            slide.setSliderAnimationDuration(600)
            slide.setIndicatorAnimationDuration(600)
            // The slider advances every 10 seconds, with each page and indicator animation taking
            // 600 ms.
            slide.setScrollTimeInMillis(10000)
            (arguments?.getSerializable(IMAGE_HOLDER) as List<String>?)?.apply {
                showSlideImage(this)
            }
        }

        mBinding.placeOfInterestRvFiles.apply {
            adapter = mJourneyDetailFilesAdapter
            setHasFixedSize(true)
        }
        mBinding.placeOfInterestRvLinks.apply {
            adapter = mJourneyLinksAdapter
        }
    }

    /**
     * The new list is loaded into the adapter before it is attached, and the slider is reset to
     * page 0. With three images it auto-cycles; with one or none, swiping is stopped.
     */
    private fun showSlideImage(imageUrl: List<String>) {
        mSlideAdapter.renewItems(imageUrl)
        mBinding.imageSlider.sliderAdapter = mSlideAdapter
        mBinding.imageSlider.let { slider ->
            slider.setCurrentPagePosition(0)
            if (imageUrl.size > 1) {
                slider.isAutoCycle = true
                slider.startAutoCycle()
            } else {
                slider.stopSwipeSlide()
            }
        }
    }

    /**
     * Zoom controls and gestures are off, so the view stays at the fixed zoom of 15 unless the
     * user leaves through the map toolbar.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.uiSettings.isZoomGesturesEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = true
        // A camera position is built only when both lat and lng are non-null. clickToOpenMap is
        // registered as a side effect, passing the address along. Coordinates are read from the
        // view model's stored response, not from the data passed to fillDataToView.
        val lbs = viewModel.placeOfInterestResponse?.run {
            lat?.takeIf {
                lng != null
            }?.let { latitude ->
                lng?.let { longitude ->
                    googleMap.clickToOpenMap(
                        requireContext(),
                        lat = latitude,
                        lng = longitude,
                        address = address
                    )
                    CameraPosition.Builder()
                        .target(LatLng(latitude, longitude))
                        .zoom(15f)
                        .bearing(0f)
                        .tilt(0f)
                        .build()
                }
            }
        }
        // Without coordinates the whole map container is hidden. With them, the camera animates to
        // the point and a marker is placed at its target.
        if (lbs != null) {
            mBinding.placeOfInterestRootMapView.isVisible = true
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(lbs))
            googleMap.addMarker(mMarker.position(lbs.target))
            googleMap.setPadding(0, 0, 0, 0)
        } else {
            mBinding.placeOfInterestRootMapView.isVisible = false
        }
    }

    private fun fillDataToView(data: PlacesOfInterestResponse) {
        mBinding.setData(data)

        // Requested on every fill, so each new response adds another marker to the same map.
        mBinding.mapView.getMapAsync {
            onMapReady(googleMap = it)
        }
        // Each list is shown only when it has entries. Copying into a mutable list gives the
        // adapter its own list to modify.
        if (data.files.isNullOrEmpty().not()) {
            mBinding.placeOfInterestRvFiles.isVisible = true
            mJourneyDetailFilesAdapter.setNewInstance(data.files?.toMutableList())
        }
        if (data.links.isNullOrEmpty().not()) {
            mBinding.placeOfInterestRvLinks.isVisible = true
            mJourneyLinksAdapter.setNewInstance(data.links?.toMutableList())
        }
        // Fetched images replace those passed in the arguments, including when the fetched list is
        // empty.
        showSlideImage(data.allImagePathLst)
    }

}
