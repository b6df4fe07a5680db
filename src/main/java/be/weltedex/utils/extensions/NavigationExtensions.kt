/*
 * Navigation helpers for the main screen: shared transition options, an action call that checks
 * the current screen, a map from a journey menu name to a destination, and a bottom bar with one
 * navigation host per tab. navigateToMenu only works out a title, arguments and destination id and
 * passes them to the caller's open callback, which does the navigating. setupWithNavController
 * creates or reuses a NavHostFragment for each tab graph and attaches only the selected one. It
 * reports that host's controller through the returned live data, while the last menu item goes to
 * a drawer callback.
 */
package be.weltedex.utils.extensions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import be.weltedex.R
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.findName
import be.weltedex.service.model.response.journey.getRightMenu
import be.weltedex.ui.chat.conversations.ConversationFragment
import be.weltedex.ui.home.fragment.accommodation.AccommodationFragment
import be.weltedex.ui.home.fragment.member.JourneyMemberFragment
import be.weltedex.ui.home.fragment.placesOfInterest.collection.PlacesOfInterestListFragment
import be.weltedex.ui.home.fragment.scheme.SchemeFragment
import be.weltedex.ui.photo.photoPage.PhotoPageFragment
import be.weltedex.ui.qrcode.generator.GeneratorQRCodeFragment
import be.weltedex.ui.qrcode.label.QRModuleFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The app's screen change: a single instance, sliding up and fading.
 */
fun appNavOptions(block: NavOptions.Builder.() -> Unit = {}): NavOptions =
    NavOptions.Builder().setLaunchSingleTop(true)
        .setEnterAnim(R.anim.slide_up).setExitAnim(R.anim.fade_out)
        .setPopEnterAnim(R.anim.fade_in).setPopExitAnim(R.anim.slide_down)
        .apply(block).build()

/**
 * Follows the action only where the current screen has it, so a double tap can't navigate twice.
 */
fun NavController.navigateActionSafes(directions: NavDirections, bundle: Bundle?) {
    // getAction searches the current destination and then its enclosing graphs. After the first
    // navigate the destination has changed, so a second tap finds no action and is dropped. Only
    // the action id and the given bundle are used, never the directions' own arguments.
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions.actionId, bundle)
}

/**
 * The screen that a journey menu entry opens: its title, its arguments and its destination.
 */
fun Context.navigateToMenu(journey: JourneyResponse?, menuName: String?, open: (String?, Bundle?, Int?) -> Unit) {
    // The homeLangName of the first menu entry whose name equals menuName. It is null with no
    // journey or no match.
    val title = journey?.getRightMenu(this)?.firstOrNull { it.name == menuName }?.homeLangName
    // Each case names its own bundle key. An unknown menuName calls open with a null destination
    // id, which the caller has to handle.
    when (menuName) {
        "accommodation", "ship" -> open(title, AccommodationFragment.withArguments(menuName), R.id.accommodationFragment)
        "destination" -> open(title, null, R.id.journeyListFragment)
        "scheme" -> open(title, bundleOf(SchemeFragment.KEY_JOURNEY_RESPONSE to journey), R.id.schemeFragment)
        "members" -> open(title, bundleOf(JourneyMemberFragment.KEY_JOURNEY_RESPONSE to journey), R.id.journeyMemberFragment)
        "places" -> open(title, bundleOf(PlacesOfInterestListFragment.KEY_JOURNEY_RESPONSE to journey), R.id.placesOfInterestListFragment)
        "travel" -> open(title, null, R.id.travelInformationFragment)
        "organisation" -> open(title, null, R.id.organisationsFragment)
        "docs" -> open(title, null, R.id.documentFragment)
        "contacts" -> open(title, null, R.id.contactsFragment)
        "flight" -> open(title, null, R.id.flightFragment)
        "globalMap" -> open(title, null, R.id.placeOfInterestMapFragment)
        "chat" -> open(title, bundleOf(ConversationFragment.KEY_JOURNEY_RESPONSE to journey), R.id.accessChat)
        "photo" -> open(title, PhotoPageFragment.withArguments(journey), R.id.photoPageFragment)
        // Agents check travellers in by label; a traveller shows their own code.
        "qrCode" -> if (isAgentLogin()) {
            // A missing menu title reaches the QR module as an empty string.
            open(title, QRModuleFragment.withArguments(title.orEmpty()), R.id.qrCodeFragment)
        } else {
            // This title comes from the journey's home screen names under myQrCode, not from the
            // menu entry.
            val myTitle = journey?.homeLangScreen.findName(this, "myQrCode")
            open(myTitle, GeneratorQRCodeFragment.withArguments(myTitle), R.id.generatorQrCodeFragment)
        }
        else -> open(title, null, null)
    }
}

/**
 * One navigation host a tab, each with its graph; the graph's id is its tab's menu item id. The
 * last tab opens the drawer (onDrawer) instead. The live data holds the shown tab's controller.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    onDrawer: () -> Unit
): LiveData<NavController> {
    // Set only inside show, so it holds the controller of the last shown host.
    val selected = MutableLiveData<NavController>()
    // Keyed by graph id, which equals the tab's menu item id, so hosts[itemId] finds a tab's host.
    val hosts = SparseArray<NavHostFragment>()
    // The last graph id belongs to the drawer item, so it gets no host. Four graph ids give three
    // hosts.
    val tabs = navGraphIds.dropLast(1)
    // The menu needs at least as many items as navGraphIds, or getItem throws.
    val drawerItem = menu.getItem(navGraphIds.lastIndex).itemId

    fun host(graphId: Int, index: Int): NavHostFragment {
        // The tag depends only on the index, so after recreation the restored host is found and no
        // second one is added.
        val tag = "bottomNavigation#$index"
        val found = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(graphId).also {
                // commitNow creates the host at once, so its navController and graph exist when
                // the next line reads graph.id.
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        return found.also { hosts.put(it.navController.graph.id, it) }
    }

    fun show(itemId: Int) {
        // An id without a host, such as the drawer item, changes nothing.
        val shown = hosts[itemId] ?: return
        fragmentManager.beginTransaction().apply {
            // Every other host is detached, so only the shown tab has a view.
            // setPrimaryNavigationFragment lets the shown host take system back presses.
            for (i in 0 until hosts.size()) {
                val other = hosts.valueAt(i)
                if (other == shown) attach(other).setPrimaryNavigationFragment(other) else detach(other)
            }
        }.commitNow()
        // The container answers findNavController with the shown tab's controller.
        fragmentManager.findFragmentById(containerId)?.view?.parent?.let { Navigation.setViewNavController(it as android.view.View, shown.navController) }
        // Set after the transaction has run, so observers get the controller of an attached host.
        selected.value = shown.navController
    }

    // All tab hosts exist before any tab is shown or chosen.
    tabs.forEachIndexed { index, graphId -> host(graphId, index) }
    setOnItemSelectedListener { item ->
        if (item.itemId == drawerItem) {
            // The drawer item never gets selected in the bar.
            onDrawer()
            // Returning false keeps the current tab highlighted.
            false
        } else {
            show(item.itemId)
            true
        }
    }
    // A tap on the shown tab pops its stack to the graph's start destination and keeps that start
    // screen.
    setOnItemReselectedListener { item ->
        hosts[item.itemId]?.navController?.let { it.popBackStack(it.graph.startDestination, false) }
    }
    // Starts on the bar's selected item when it has a host. Otherwise it falls back to keyAt(0),
    // the smallest graph id, since SparseArray keeps its keys sorted, which need not be the first
    // tab.
    show(selectedItemId.takeIf { hosts[it] != null } ?: hosts.keyAt(0))
    return selected
}
