/*
 * Shows a list of map locations as tinted pins on a Google map, and lets the user open a route or
 * a detail screen from each pin's info window. The map fragment is added as a child, and once
 * getMapAsync delivers the map it is stored in _googleMap. Locations from the view model's journey
 * LiveData are pinned either in that callback or, if they arrive later, by the observer set in
 * onViewCreated. Each marker carries its item id in the snippet, which the info window adapter
 * uses to look the item up again. After the map is ready the location permission flow runs, and
 * the my-location button is enabled only once permission is held.
 */
package be.weltedex.ui.home.fragment.placesOfInterest

import android.Manifest
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import be.weltedex.R
import be.weltedex.databinding.FragmentPlacesOfInterestMapBinding
import be.weltedex.service.model.response.GlobalMapsResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.fragment.accommodation.AccommodationDetailFragment
import be.weltedex.ui.home.fragment.destination.detail.JourneyDestinationDetailFragment
import be.weltedex.ui.home.fragment.placesOfInterest.detail.PlacesOfInterestDetailFragment
import be.weltedex.utils.DrawableHelper
import be.weltedex.utils.MapUtils
import be.weltedex.utils.extensions.hasLocationPermission
import be.weltedex.utils.extensions.openPermissionSetting
import be.weltedex.utils.extensions.shouldShowRequestLocationPermission
import be.weltedex.utils.liveData.EventObserver
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.orhanobut.hawk.Hawk
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaceOfInterestMapFragment :
    BaseFragment<FragmentPlacesOfInterestMapBinding>() {

    /**
     * View model
     */
    val viewModel by viewModel<PlaceOfInterestMapVM>()

    /**
     * Properties
     */
    private val mapFragment by lazy { SupportMapFragment.newInstance() }

    /**
     * Null until the getMapAsync callback in layoutLoader stores the map; the LiveData observer
     * and setupMapWithCurrentLocation do nothing with the map while it is null.
     */
    private var _googleMap: GoogleMap? = null
    private var _selectedMarker: PlacesOfInterestResponse? = null

    override fun getLayout(): Int
        = R.layout.fragment_places_of_interest_map

    companion object {
        /**
         * Argument key under which openWithArgument stores the list of places in the navigation
         * bundle.
         */
        private const val PLACE_OF_INTEREST_COLLECTION = "placeOfInterest.collection"

        /**
         * Navigates to this screen with the given places as arguments. The screen slides up when
         * opened and slides down when popped, while the screen beneath fades out and back in.
         */
        fun openWithArgument(nav: NavController, collections: List<PlacesOfInterestResponse>) {
            nav.navigate(
                R.id.placeOfInterestMapFragment, bundleOf(
                    PLACE_OF_INTEREST_COLLECTION to collections
                ), navOptions {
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
     * Adds the lazily created SupportMapFragment into mapViewContent. The same instance is later
     * asked for the map and searched for the my-location button, so it must be the one committed
     * here.
     */
    override fun layoutLoader() {

        // add google map fragment
        childFragmentManager
            .beginTransaction()
            .replace(R.id.mapViewContent, mapFragment)
            .commit()


        mBinding.mapViewBack.apply {
            // The top margin is set to the status bar height so the back button sits below the
            // status bar rather than under it.
            BarUtils.addMarginTopEqualStatusBarHeight(this)
            setOnClickListener { findNavController().popBackStack() }
        }

        // get map instance
        mapFragment.getMapAsync { googleMap ->
            _googleMap = googleMap
            // rootGoogleMap receives the map and a 55 dp value converted to pixels; the info
            // window views are later registered with it as well.
            mBinding.rootGoogleMap.init(googleMap, ConvertUtils.dp2px(55f))
            customSnippet(googleMap)
            // Locations that arrived before the map was ready are pinned now.
            viewModel.getLocationOnJourney().value?.takeIf { it.isNotEmpty() }?.let { showMarker(it, googleMap) }

            // Runs only inside this callback, so setupMapWithCurrentLocation finds _googleMap
            // already set.
            requestLocationPermission()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One-shot events from the view model; a ShowMessage event is shown by the host activity,
        // if one is attached.
        viewModel.getSingleEvent().observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is PlaceOfInterestMapEvent.ShowMessage -> mActivity?.showMessage(message = event.message)
            }
        })

        // Pins locations that arrive after the map is ready. Values that arrive earlier are
        // skipped here and drawn by the getMapAsync callback instead.
        viewModel.getLocationOnJourney().observe(viewLifecycleOwner) {
            _googleMap?.let { googleMap ->
                showMarker(it, googleMap)
            }
        }


    }

    /**
     * getInfoWindow returns null, so the map keeps its default window frame and asks
     * getInfoContents for the inner view each time a marker's window opens.
     */
    private fun customSnippet(googleMap: GoogleMap) {
        googleMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker?): View? = null

            override fun getInfoContents(marker: Marker?): View? {
                return marker?.let {
                    // The snippet holds the item id written by showMarker, so the item is found
                    // again through the view model. If no item matches, null is returned and the
                    // map falls back to its default contents.
                    val item = viewModel.findSelectedLocationById(marker.snippet)
                    item?.let {
                        val view = layoutInflater.inflate(R.layout.google_snippet, null)
                        initSnippet(view, it, marker)
                        // The inflated view is passed to rootGoogleMap together with the marker it
                        // belongs to.
                        mBinding.rootGoogleMap.setMarkerWithInfoWindow(marker, view)
                        view
                    }
                }
            }
        })

        googleMap.setOnInfoWindowCloseListener {
            // Clears the selection whenever any info window closes.
            _selectedMarker = null
        }
    }

    /**
     * init event of google snippet
     */
    private fun initSnippet(
        view: View,
        item: GlobalMapsResponse,
        marker: Marker
    ) {
        // snippetContent shows the item's own title, while snippetTitle below shows a heading that
        // depends on the item's type.
        view.findViewById<TextView>(R.id.snippetContent).apply {
            text = item.title
        }

        view.findViewById<TextView>(R.id.snippetTitle).apply {
            text = item.getGoogleMapTitleByType(requireContext())
        }

        // Route button: hides the window first, then hands the item to openMap.
        view.findViewById<TextView>(R.id.snippetViewRoute).apply {
            initTouchEvent(this, marker) {
                marker.hideInfoWindow()
                openMap(item)
            }
        }

        // More button: hides the window, then navigates to the detail screen for the item's type.
        view.findViewById<TextView>(R.id.snippetViewMore).apply {
            initTouchEvent(this, marker) {
                marker.hideInfoWindow()
                openDestinationScreen(item)
            }
        }
    }

    /**
     * init touch event of component in google snippet
     */
    fun initTouchEvent(view: View, marker: Marker, callback: (Marker) -> Unit) {
        // Every touch is consumed by returning true, and the callback runs only on ACTION_UP, so a
        // tap fires once on release rather than on press or move.
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) callback.invoke(marker)
            true
        }
    }

    /**
     * open detail screen regarding type
     */
    fun openDestinationScreen(item: GlobalMapsResponse) {
        // A null type, or any value other than the four below, does nothing. "accommodation" and
        // "ship" both open AccommodationDetailFragment and differ only in the type string passed
        // along.
        item.type?.let { type ->
            when (type) {
                "destination" -> {
                    JourneyDestinationDetailFragment.openWithArguments(findNavController(), item)
                }
                "places" -> {
                    PlacesOfInterestDetailFragment.openWithArguments(findNavController(), item)
                }
                "accommodation" -> {
                    AccommodationDetailFragment.openWithArguments(
                        findNavController(),
                        "accommodation",
                        item
                    )
                }
                "ship" -> {
                    AccommodationDetailFragment.openWithArguments(
                        findNavController(),
                        "ship",
                        item
                    )
                }
            }
        }
    }

    /**
     * Build the tinted pin icon used for a marker
     */
    private fun getMarker(
        item: GlobalMapsResponse
    ): BitmapDescriptor? {
        // Returns null if the pin drawable cannot be loaded or if tinting or bitmap conversion
        // throws, which runCatching turns into null. In that case the map uses its default marker
        // icon.
        return ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_pin)?.let {
            runCatching {
                // The drawable is mutated before tinting so the color from getMapPinColor is
                // applied to this drawable's own state, not to state shared by other users of
                // ic_map_pin.
                val wrappedDrawable = DrawableCompat.wrap(it).mutate()
                DrawableHelper
                    .withContext(requireContext())
                    .withDrawable(wrappedDrawable)
                    .withColor(item.getMapPinColor())
                    .tint()

                BitmapDescriptorFactory.fromBitmap(
                    ConvertUtils.drawable2Bitmap(it)
                )

            }.getOrNull()
        }
    }

    /**
     * show list of markers in google maps
     */
    private fun showMarker(
        list: List<GlobalMapsResponse>,
        googleMap: GoogleMap
    ) {
        // Adds one marker per item that has a location and grows the bounds to include it; items
        // with a null location get no marker and do not affect the camera. The camera then
        // animates to fit the included points in a box the size of the app screen, with padding of
        // 15% of the screen width. On a 1080 px wide screen that padding is 162 px.
        LatLngBounds.Builder().apply {

            list.forEach { item ->
                item.location?.let {
                    val markerOptions = MarkerOptions().apply {
                        icon(getMarker(item))
                        title(item.title)
                        // The id is stored as the snippet text so getInfoContents can map the
                        // tapped marker back to its item.
                        snippet(item.id.toString())
                        position(it)
                    }

                    googleMap.addMarker(markerOptions)
                    include(it)
                }
            }
        }.build().also { bounds ->
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    ScreenUtils.getAppScreenWidth(),
                    ScreenUtils.getAppScreenHeight(),
                    (ScreenUtils.getAppScreenWidth() * 0.15).toInt()
                )
            )
        }
    }

    /**
     * open google map
     */
    fun openMap(item: GlobalMapsResponse) {
        // Does nothing when isExistLocation is false. Otherwise lat and lng are force-unwrapped
        // and passed, with the address, to MapUtils.openMap.
        if (item.isExistLocation) {
            MapUtils.openMap(requireContext(), item.lat!!, item.lng!!, item.address)
        }
    }

    /**
     * request permission to use current location if granted
     * Android platform
     */
    private fun requestLocationPermission() {

        // The stored flag defaults to true and is set to false by requestPermissionLauncher after
        // a rejection. So wasRationalGranted stays false until a rejection has been recorded, and
        // is true after.
        val wasRationalGranted = !Hawk.get<Boolean>(
            "app.setting.acceptLocationPermission", true
        )
        val shouldShowRationale = shouldShowRequestLocationPermission()


        // With permission already held, the my-location layer is set up at once. Otherwise the
        // system request is launched when a rationale should be shown, or when no rationale is due
        // but a rejection was recorded. When neither holds, a dialog explains the need, and its
        // positive button opens the app's permission settings.
        when {
            hasLocationPermission() -> {
                setupMapWithCurrentLocation()
            }
            (!shouldShowRationale && !wasRationalGranted) || shouldShowRationale -> {
                // Fine and coarse location are requested together; the result comes back through
                // requestPermissionLauncher.
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                )
            }
            else -> {
                mActivity?.showMessage(
                    message = getString(R.string.provider_location_permission_to_view_current_location),
                    onPositiveButton = {
                        openPermissionSetting()
                        it.dismiss()
                    },
                    alignMessage = {
                        it.dismiss()
                    })
            }
        }

    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. If any requested permission is denied, the rejection is stored
     * in Hawk and the map is left unchanged. Only when all are granted is the location layer
     * enabled.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            val rejectedResultList = isGranted.filter { result -> !result.value }
            if (rejectedResultList.isNotEmpty()) {
                Hawk.put("app.setting.acceptLocationPermission", false)
            } else {
                setupMapWithCurrentLocation()
            }
        }

    private fun setupMapWithCurrentLocation() {
        _googleMap?.run {
            // Setting isMyLocationEnabled requires a location permission, which both callers check
            // first.
            isMyLocationEnabled = true
            uiSettings.isMyLocationButtonEnabled = true
        }

        // change the position of current location icon
        val locationButton =
            mapFragment.view?.findViewById<View>("1".toInt())?.parent as? View?
        locationButton?.findViewById<View>("2".toInt())?.let {
            // The button found under the map view is moved from the top to the bottom of its
            // parent; the cast assumes that parent lays it out as a RelativeLayout.
            val params = it.layoutParams as RelativeLayout.LayoutParams
            // position on right bottom
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            // setMargins takes pixels, so the 30 offsets from the right and bottom edges are in
            // px.
            params.setMargins(0, 0, 30, 30)
        }
    }

}
