/*
 * Checks each journey feature screen of MainActivity under Robolectric against the sample portal,
 * signed in through signInToSample. Most tests go through openThenDetail: open a menu entry, wait
 * for a list row, tap it, and wait for text from the detail. After the list appears and again
 * after the detail appears, it checks that at most one toolbar is seen. Other tests follow links
 * out of the scheme and the documents, whose targets main.opened reports. One rebuilds the flights
 * screen across a recreation, and one reads the map's marker titles.
 */
package be.weltedex.ui

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.allViews
import be.weltedex.R
import be.weltedex.TestPortal
import be.weltedex.ui.home.activity.BaseWebActivity
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.widget.customview.htmltextview.HtmlTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import be.weltedex.ui.home.fragment.flight.FlightAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

/**
 * Each journey feature, opened as the drawer opens it, shows the sample journey's data, and its
 * rows open their details.
 */
@RunWith(RobolectricTestRunner::class)
class JourneyFeaturesTest {
    /**
     * Set by signIn; the flights test replaces it with a freshly built activity.
     */
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        main = signInToSample()
    }

    @After
    fun tearDown() = stopKoin()

    /** The main toolbar or the screen's own, never both. */
    private fun showsOneTitleBarAtMost() =
        assertTrue(main.window.decorView.allViews.count { it is Toolbar && it.isSeen() } <= 1)

    private fun openThenDetail(menu: String, row: String, detail: String) {
        main.open(menu)
        // The toolbar check runs while the list is shown, before the row is tapped.
        main.listWith(row).also { showsOneTitleBarAtMost() }.tapRowWith(row)
        main.shows(detail)
        showsOneTitleBarAtMost()
    }

    @Test
    fun placesOfInterestListAPlaceAndOpenItsDetail() = openThenDetail("places", "Hallgrimskirkja", "landmark church")

    @Test
    fun destinationsListAndOpenTheirDetail() = openThenDetail("destination", "Reykjavik", "The capital.")

    @Test
    fun theSchemeDayOpensItsLinksAndWebLinksAndBackReturnsToIt() {
        main.open("scheme")
        main.shows("Golden Circle")
        // The first day, as its tab is tapped
        main.window.decorView.allViews.first { it is TextView && it.text.toString() == "10 Dec" && it.isSeen() }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isClickable } }.performClick()
        main.listWith("Bus timetable").tapRowWith("Bus timetable")
        // Tapping the timetable row must open a link ending with its PDF file name.
        assertTrue(main.opened().endsWith("bus-timetable.pdf"))

        val content = main.window.decorView.allViews.filterIsInstance<HtmlTextView>().first { it.text.contains("Keflavik airport") }
        (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(content) }
        // The web activity is launched from the intent that main started.
        val page = launch<BaseWebActivity>(main.awaitStarted())
        waitUntil { true }
        // The loaded URL must be the link exactly, query included.
        assertEquals("https://example.com/Airport?Gate=4", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // Back from a screen opened over the scheme
        main.open("places")
        main.shows("Spas")
        // Back from the places screen must return to the scheme, whose "Arrival" text is awaited.
        main.onBackPressed()
        main.shows("Arrival")
    }

    @Test
    fun flightsListTheFlightsOfTheJourneyAndAHeaderTapShowsTheDetails() {
        // The activity from signIn is finished and a new one built. Its controller is kept so
        // recreate can be called on it below.
        main.finish()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        main.open("flight")
        val flights = main.listWith("Northwind Air")
        // The departure time is hidden until the flight's header is tapped.
        assertFalse(main.window.decorView.texts().any { it.contains("09:55") })
        flights.findViewById<View>(R.id.itemFlightHeader)!!.performClick()
        // The expected text has two spaces between the airport and the time.
        main.shows("KEF  09:55")
        // Turned, the screen is made again and loads its first page again: the flight is listed once.
        screen.recreate()
        val again = screen.get().listWith("Northwind Air").adapter as FlightAdapter
        // A status of End means paging has finished, so the count below is final.
        waitUntil("the first page again") { again.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // Exactly one item shows that the recreated screen's reload did not add the flight a
        // second time.
        assertEquals(1, again.data.size)
    }

    @Test
    fun membersListAndOpenAMember() = openThenDetail("members", "Olga Olsen", "olga@example.com")

    @Test
    fun accommodationAndShipsListAndOpenTheirDetail() {
        openThenDetail("accommodation", "Harbour Light Hotel", "Art deco hotel.")
        main.onBackPressed()
        openThenDetail("ship", "Whale watcher", "Three-hour tour.")
    }

    @Test
    fun contactsOrganisationsDocumentsAndTravelInformationList() {
        openThenDetail("contacts", "Local guide", "guide@example.com")
        openThenDetail("organisation", "Demo Travel", "Your tour operator.")
        main.open("docs")
        // A document lists its files, each opening in an app that the user picks, and its export.
        main.listWith("Travel conditions").tapRowWith("Travel conditions")
        // The document's dialog lists its files; tapping "Insurance" must open that file.
        ShadowDialog.getLatestDialog().window!!.decorView.listWith("Insurance").tapRowWith("Insurance")
        assertTrue(main.opened().endsWith("insurance.pdf"))
        // Pressing OK in the dialog opens the export, whose link must point at the portal.
        pressDialogOk()
        assertTrue(main.opened().startsWith(TestPortal.portal.url()))
        main.open("travel")
        main.shows("Getting there")
        showsOneTitleBarAtMost()
    }

    @Test
    fun theMapPinsTheJourneysPlaces() {
        main.open("globalMap")
        // Collects a fragment and all its child fragments at any depth.
        fun maps(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { maps(it) }
        var titles = emptyList<String?>()
        // Each pass asks every map fragment for its map again, and the callback stores the marker
        // titles. The wait ends once "Steam Cove Spa" is among them.
        waitUntil("the pins") {
            main.supportFragmentManager.fragments.flatMap { maps(it) }.filterIsInstance<com.google.android.gms.maps.SupportMapFragment>()
                .forEach { it.getMapAsync { map -> titles = map.markers.map { m -> m.title } } }
            titles.contains("Steam Cove Spa")
        }
    }
}
