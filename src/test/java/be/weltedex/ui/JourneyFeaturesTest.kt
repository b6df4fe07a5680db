package be.weltedex.ui

import be.weltedex.ui.home.activity.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Each journey feature, opened as the drawer opens it, shows the sample journey's data, and its
 * rows open their details.
 */
@RunWith(RobolectricTestRunner::class)
class JourneyFeaturesTest {
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        main = signInToSample()
    }

    @After
    fun tearDown() = stopKoin()

    private fun openThenDetail(menu: String, row: String, detail: String) {
        main.open(menu)
        main.listWith(row).tapRowWith(row)
        main.shows(detail)
    }

    @Test
    fun placesOfInterestListAPlaceAndOpenItsDetail() = openThenDetail("places", "Hallgrimskirkja", "landmark church")

    @Test
    fun destinationsListAndOpenTheirDetail() = openThenDetail("destination", "Reykjavik", "The capital.")

    @Test
    fun flightsListTheFlightsOfTheJourney() {
        main.open("flight")
        main.shows("Northwind Air")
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
        main.listWith("Travel conditions").tapRowWith("Travel conditions")
        // The file opens in an app that the user picks.
        val opened = main.awaitStarted().let { it.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT) ?: it }
        org.junit.Assert.assertTrue("$opened", (opened.dataString ?: opened.getStringExtra("webview_url")).orEmpty().endsWith("conditions.pdf"))
        main.open("travel")
        main.shows("Getting there")
    }

    @Test
    fun theMapPinsTheJourneysPlaces() {
        main.open("globalMap")
        fun maps(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { maps(it) }
        var titles = emptyList<String?>()
        waitUntil("the pins") {
            main.supportFragmentManager.fragments.flatMap { maps(it) }.filterIsInstance<com.google.android.gms.maps.SupportMapFragment>()
                .forEach { it.getMapAsync { map -> titles = map.markers.map { m -> m.title } } }
            titles.contains("Steam Cove Spa")
        }
    }
}
