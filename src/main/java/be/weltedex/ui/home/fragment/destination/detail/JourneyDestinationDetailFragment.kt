/*
 * Shows one destination's detail screen: an image slider, a video carousel, a list of attached
 * files, a map card and an advertisement. The companion helpers pass in a destination id and
 * optional preloaded image URLs. The view model is built with that id and fetches the detail half
 * a second after the fragment first resumes. A FetchDataCompleted event then drives fillDataToView
 * and processDestinationsAds. The video adapter hands back its player through onBindVideo, and the
 * fullscreen methods move that player's output between views, with isOpenFullScreen telling the
 * back handler what to undo first.
 */
package be.weltedex.ui.home.fragment.destination.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyDestinationDetailBinding
import be.weltedex.service.model.response.GlobalMapsResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.ImageViewIndicatorInsideSlide
import be.weltedex.ui.home.adapter.JourneyDestinationVideoAdapter
import be.weltedex.ui.home.adapter.JourneyFilesAdapter
import be.weltedex.utils.AppPreferences
import be.weltedex.utils.extensions.clickToOpenMap
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.openFileViaIntent
import be.weltedex.utils.extensions.paddingStatusBar
import be.weltedex.utils.extensions.stopSwipeSlide
import be.weltedex.utils.liveData.EventObserver
import be.weltedex.widget.viewpager.adapter.CustomImageSlider
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.potyvideo.library.AndExoPlayerView
import com.potyvideo.library.globalInterfaces.ExoPlayerEventCallBack
import com.smarteist.autoimageslider.SliderView
import kotlin.random.Random
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class JourneyDestinationDetailFragment : BaseFragment<FragmentJourneyDestinationDetailBinding>(),
    View.OnClickListener, ExoPlayerEventCallBack, JourneyDestinationVideoAdapter.JourneyDestinationBinding {

    /**
     * Built once and reused for every marker; only its position changes in onMapReady. The 0.5/0.5
     * anchor centres the icon on the coordinate. First access needs an attached context because of
     * requireContext.
     */
    private val mMarker by lazy {
        MarkerOptions().apply {
            this.icon(BitmapDescriptorFactory.fromBitmap(ConvertUtils.drawable2Bitmap(ContextCompat.getDrawable(requireContext(), R.drawable.ic_marker))))
            this.anchor(0.5f, 0.5f)
        }
    }

    /**
     * One adapter serves both the preloaded argument images and the fetched ones; displaySlideView
     * renews its items each time.
     */
    private val mSlideAdapter by lazy {
        ImageViewIndicatorInsideSlide()
    }

    /**
     * Read from AppPreferences on first access only, so later preference changes are not seen by
     * this fragment instance.
     */
    private val mWorkSpaceSetting: WorkSpaceSetting? by lazy {
        AppPreferences.workSpaceSetting
    }
    /**
     * The id comes from the arguments: -1 when the key is absent, and null when the fragment has
     * no arguments at all.
     */
    internal val viewModel: DestinationsDetailVM by viewModel { parametersOf(arguments?.getInt(KEY_DESTINATION_ID, -1)) }
    /**
     * The trailing lambda opens a tapped video item with openFileViaIntent.
     */
    private val mJourneyDestinationVideoAdapter: JourneyDestinationVideoAdapter by lazy { JourneyDestinationVideoAdapter(this, this) { it.openFileViaIntent(requireContext()) } }
    private val mJourneyDetailFilesAdapter by lazy {
        JourneyFilesAdapter().apply {
            // Only clicks on the document_root child view are handled; the item at that position
            // is opened through an intent.
            this.setOnItemClickListener { _, view, position ->
                when (view.id) {
                    R.id.document_root -> {
                        getItem(position).openFileViaIntent(requireContext())
                    }
                }
            }
        }
    }

    /**
     * Set only by onBindVideo. Both fullscreen methods read it, so a video must have been bound
     * before they run, or access throws.
     */
    private lateinit var videoPlayer: AndExoPlayerView
    /**
     * Looked up inside simpleExoPlayerViewNew in setupView. The enter and exit buttons swap
     * visibility as fullscreen opens and closes.
     */
    private var imageViewEnterFullScreen: AppCompatImageButton? = null
    private var imageViewExitFullScreen: AppCompatImageButton? = null
    /**
     * True between onOpenFullScreen and onCloseFullScreen; the back handler reads it to close
     * fullscreen instead of leaving the screen.
     */
    private var isOpenFullScreen: Boolean = false

    /**
     * View ids the base class receives as its specialBackground list; toolbar also appears in
     * specialText.
     */
    override var specialBackground: List<Int> = listOf(
        R.id.destinationContainer,
        R.id.destinationSliderContainer,
        R.id.destinationContentContainer,
        R.id.journeyDesDetail_adsView,
        R.id.journeyDesDetail_block_map,
        R.id.view,
        R.id.view2,
        R.id.toolbar
    )

    override var specialText: List<Int> = listOf(
        R.id.videoLabel,
        R.id.addressLabel,
        R.id.fileLabel,
        R.id.toolbar
    )

    override var specialIcon: List<Int> = listOf(
        R.id.journeyDesDetail_img_back
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenResumed holds the block until the fragment is resumed. Since this runs in
        // onCreate, the fetch happens once per fragment instance, not once per view recreation.
        lifecycleScope.launchWhenResumed {
            delay(500) // pause 1/2 seconds
            viewModel.getDestinationDetail()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MapView>(R.id.mapView).apply {
            // MapView needs onCreate with the saved state before use; the remaining lifecycle
            // calls are forwarded in onResume, onPause, onDestroyView and onLowMemory.
            this.onCreate(savedInstanceState)
        }
    }

    override fun layoutLoader() {
        // setupView runs first so the binding, adapters and click listeners exist before any
        // observed data is applied.
        setupView()
        handleBackPressButton()
        registerDataObserverChange()
    }

    private fun handleBackPressButton() {
        val backPressHandler = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isOpenFullScreen) onCloseFullScreen()
                else findNavController().popBackStack()
            }
        }

        // Registering with this fragment as owner ties the callback to the fragment's lifecycle;
        // it is created enabled, so it always intercepts back.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressHandler)
    }

    private fun registerDataObserverChange() {
        // Both observers use viewLifecycleOwner and are registered once the fragment resumes.
        // Because the fetch also waits 500 ms after resuming, they are normally in place before
        // the result is posted.
        lifecycleScope.launchWhenResumed {
            viewModel.event.observe(viewLifecycleOwner, EventObserver {
                when (it) {
                    is DestinationsDetailEvent.Loading -> if (it.loading) showLoadingDialog() else hideLoadingDialog()
                    is DestinationsDetailEvent.FetchDataCompleted -> {
                        // A null payload leaves the screen as it was; otherwise the views are
                        // filled before the ad is chosen.
                        it.data?.apply {
                            fillDataToView(this)
                            processDestinationsAds(this.ads)
                        }
                    }
                }
            })

            viewModel.workSpaceSetting.observe(viewLifecycleOwner, Observer {
                applyColorForSpecialTemplate(it)
            })
        }
    }

    internal fun processDestinationsAds(ads: List<Advertisement>?) {
        // A null or empty list shows no ad. Otherwise one entry is picked uniformly, so with 3 ads
        // each has a one-in-three chance, and loadAds receives the three ad views.
        ads?.takeIf { it.isNotEmpty() }?.random(Random)?.apply {
            loadAds(requireContext(), requireView().findViewById(R.id.journeyDesDetail_ads), requireView().findViewById(R.id.journeyDesDetail_googleAds), requireView().findViewById(R.id.journeyDesDetail_adsViewSticker))
        }
    }

    private fun setupView() {

        mBinding.onClick = this
        // The layout binds to the view model's live destination, and the click handler covers the
        // back image.
        mBinding.data = viewModel.destinationLiveData

        viewModel.getCurrentJourneySelected()?.apply {
            // colorScheme is set only when a journey is selected and that journey has a colour.
            this.color?.let { mBinding.colorScheme = it }
        }

        imageViewEnterFullScreen = requireView().findViewById<SimpleExoPlayerView>(R.id.simpleExoPlayerViewNew).findViewById(R.id.exo_enter_fullscreen)
        imageViewExitFullScreen = requireView().findViewById<SimpleExoPlayerView>(R.id.simpleExoPlayerViewNew).findViewById(R.id.exo_exit_fullscreen)
        imageViewEnterFullScreen?.setOnClickListener(this@JourneyDestinationDetailFragment)
        imageViewExitFullScreen?.setOnClickListener(this@JourneyDestinationDetailFragment)

        with(mBinding.imageSlider) {
            setSliderAnimationDuration(600) // the thousandth of second, 100 for 0,1 second
            setIndicatorAnimationDuration(600) // the thousandth of second, 100 for 0,1 second
            // 10 * 1000 gives one automatic slide change every 10 seconds.
            scrollTimeInMillis = 10 * 1000
        }

        // A missing key yields null and nothing is shown until the fetch. Preloaded images appear
        // at once and are later replaced by fillDataToView.
        val drawableList: List<String>? = arguments?.getSerializable(KEY_IMAGE_HOLDER) as List<String>?
        drawableList?.apply {
            displaySlideView(this)
        }

        // The video slider gets the same timings, but fillDataToView turns its auto-cycling off.
        requireView().findViewById<CustomImageSlider>(R.id.journeyDesDetail_rv_players).apply {
            setSliderAnimationDuration(600) // the thousandth of second, 100 for 0,1 second
            setIndicatorAnimationDuration(600) // the thousandth of second, 100 for 0,1 second
            scrollTimeInMillis = 10 * 1000
        }

        with(requireView().findViewById<RecyclerView>(R.id.journeyDesDetail_rv_files)) {
            adapter = mJourneyDetailFilesAdapter

            mWorkSpaceSetting?.apply {
                journeyPagesColorBlockAttachment?.let {
                    // Color.parseColor throws IllegalArgumentException on a malformed colour
                    // string.
                    mJourneyDetailFilesAdapter.setAttachmentBlockBackground(
                        Color.parseColor(
                            it
                        )
                    )
                }
                homepageColorIcons?.let { mBinding.collapseIconColor = it }
            }
            // Turning off nested scrolling lets the file list move with the outer scrolling
            // container instead of scrolling on its own.
            ViewCompat.setNestedScrollingEnabled(this, false)
        }

        requireView().findViewById<FrameLayout>(R.id.journeyDesDetail_fake_toolbar).paddingStatusBar()
    }

    internal fun fillDataToView(destinationDetail: DestinationResponse) {

        // Replaces any preloaded images; a null list keeps what is already shown.
        displaySlideView(destinationDetail.allImagePathLst)

        // The callback can run later than this method. onMapReady reads
        // viewModel.destinationDetail rather than this parameter.
        mBinding.mapView.getMapAsync {
            onMapReady(it)
        }

        mJourneyDetailFilesAdapter.setNewInstance(destinationDetail.files?.toMutableList())
        val videos = destinationDetail.videos
        // With no videos, the video slider never receives an adapter.
        if (!videos.isNullOrEmpty()) {
            mJourneyDestinationVideoAdapter.renewItems(destinationDetail.videos)
            requireView().findViewById<CustomImageSlider>(R.id.journeyDesDetail_rv_players).setSliderAdapter(mJourneyDestinationVideoAdapter)
            requireView().findViewById<CustomImageSlider>(R.id.journeyDesDetail_rv_players).setCurrentPagePosition(0)
            requireView().findViewById<CustomImageSlider>(R.id.journeyDesDetail_rv_players).setAutoCycle(false)
            // Any page change stops every playing video, so at most the video on the current page
            // keeps playing.
            requireView().findViewById<CustomImageSlider>(R.id.journeyDesDetail_rv_players).setCurrentPageListener(object : SliderView.OnSliderPageListener {
                override fun onSliderPageChanged(position: Int) {
                    mJourneyDestinationVideoAdapter.stopAllPlayingVideo()
                }
            })
        }
    }

    private fun displaySlideView(imageUrls: List<String>?) {
        imageUrls?.apply {
            mSlideAdapter.renewItems(this)
            mBinding.imageSlider.setSliderAdapter(mSlideAdapter)
            mBinding.imageSlider.currentPagePosition = 0
            // Auto-cycling starts only with two or more images; with 0 or 1, stopSwipeSlide is
            // applied, so a single image stays put.
            if (this.size > 1) {
                mBinding.imageSlider.setAutoCycle(true)
                mBinding.imageSlider.startAutoCycle()
            } else {
                mBinding.imageSlider.stopSwipeSlide()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.exo_exit_fullscreen -> {
                onCloseFullScreen()
            }
            R.id.exo_enter_fullscreen -> {
                onOpenFullScreen()
            }
            R.id.journeyDesDetail_img_back -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun onOpenFullScreen() {
        hideStatusBar()
        // Moves playback from the player's own view into simpleExoPlayerViewNew; onCloseFullScreen
        // swaps the same two views back.
        videoPlayer.switchTargetView(videoPlayer.playerView, requireView().findViewById(R.id.simpleExoPlayerViewNew))
        // The fake media frame becomes visible only while fullscreen is open.
        requireView().findViewById<FrameLayout>(R.id.main_media_frame_fake).visibility = View.VISIBLE
        imageViewEnterFullScreen?.visibility = View.GONE
        imageViewExitFullScreen?.visibility = View.VISIBLE
        isOpenFullScreen = true
    }

    override fun onCloseFullScreen() {

        showStatusBar()
        // Same two views as onOpenFullScreen, with source and target swapped.
        videoPlayer.switchTargetView(requireView().findViewById(R.id.simpleExoPlayerViewNew), videoPlayer.playerView)
        requireView().findViewById<FrameLayout>(R.id.main_media_frame_fake).visibility = View.GONE
        imageViewExitFullScreen?.visibility = View.GONE
        imageViewEnterFullScreen?.visibility = View.VISIBLE
        isOpenFullScreen = false
    }

    override fun getLayout(): Int = R.layout.fragment_journey_destination_detail

    override fun onResume() {
        // Forwarded before super, mirroring onPause, so the map resumes and pauses together with
        // the fragment.
        requireView().findViewById<MapView>(R.id.mapView)?.onResume()
        super.onResume()
    }

    override fun onPause() {
        requireView().findViewById<MapView>(R.id.mapView)?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The MapView goes with its view. view? is used because the view may already be gone by
        // onLowMemory, where requireView would throw.
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        super.onDestroyView()
    }

    /**
     * view may be null here, so the call is skipped when no view exists.
     */
    override fun onLowMemory() {
        view?.findViewById<MapView>(R.id.mapView)?.onLowMemory()
        super.onLowMemory()
    }

    private fun hideStatusBar() {
        // FLAG_FULLSCREEN applies to the whole activity window; showStatusBar clears it again.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun showStatusBar() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onBindVideo(playerView: AndExoPlayerView) {
        // Called by the video adapter when it binds a player; each call replaces the player that
        // fullscreen acts on.
        videoPlayer = playerView
    }


    private fun onMapReady(googleMap: GoogleMap) {

        // The map is a fixed preview: zoom, scroll and rotate are off, while the map toolbar stays
        // available.
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.uiSettings.isZoomGesturesEnabled = false
        googleMap.uiSettings.isScrollGesturesEnabled = false
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = true

        var position: CameraPosition? = null
        viewModel.destinationDetail?.apply {
            // Only destinations with isExistLocation get a camera position; lat and lng are then
            // force-unwrapped, so both must be non-null whenever that flag is true.
            if (this.isExistLocation) {
                googleMap.clickToOpenMap(requireContext(), this.lat!!, this.lng!!, address)
                position = CameraPosition.Builder().target(
                    LatLng(
                        this.lat!!,
                        this.lng!!
                    )
                ).zoom(15f).bearing(0.0f).tilt(0.0f).build()
            }
        }

        // With no detail loaded or no location, the map card is hidden; otherwise it is shown at
        // zoom 15 with the shared marker on the target.
        if (position != null) {
            requireView().findViewById<MaterialCardView>(R.id.journeyDesDetail_root_mapView).visibility = View.VISIBLE
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position))
            googleMap.addMarker(mMarker.position(position!!.target))
            googleMap.setPadding(0, 0, 0, 0)
        } else {
            requireView().findViewById<MaterialCardView>(R.id.journeyDesDetail_root_mapView).visibility = View.GONE
        }

    }

    private fun showMap(itemDetail: DestinationResponse) {

    }

    companion object {
        /**
         * Bundle keys read back in viewModel creation and setupView.
         */
        const val KEY_DESTINATION_ID = "journeyDestinationDetail.id"
        const val KEY_IMAGE_HOLDER = "journeyDestinationDetail.images"

        /**
         * A null imageUrls is stored as null, which setupView treats as having no preloaded
         * images.
         */
        fun withArgument(destinationId: Int, imageUrls: List<String>? = null) = bundleOf(
            KEY_DESTINATION_ID to destinationId,
            KEY_IMAGE_HOLDER to imageUrls
        )

        /**
         * The detail screen slides up on entry while the previous screen fades out; on back, the
         * detail slides down while the previous screen fades in.
         */
        fun openWithArguments(nav: NavController, item: GlobalMapsResponse) {
            nav.navigate(
                R.id.journeyListItemDetail,
                withArgument(destinationId = item.id, imageUrls = item.getAllImagePathLst()),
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
}
