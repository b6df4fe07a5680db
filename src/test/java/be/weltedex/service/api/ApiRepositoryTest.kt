package be.weltedex.service.api

import be.weltedex.TestPortal
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The repositories as Koin builds them in the app, against the stand-in portal.
 */
@RunWith(RobolectricTestRunner::class)
class ApiRepositoryTest {
    /**
     * This is a getter so that each access reads the Koin context started for the current test; a
     * stored value would keep the one stopped after an earlier test.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun seed() = TestPortal.load()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun travellerRedeemStoresTheJourneyInRoomAndHawk() = runBlocking {
        // The code is sent in lower case while the seed holds JOURNEY1. first skips the LOADING
        // emissions and takes the first success or error.
        val result = koin.get<ApiRepository>().redeemCode("journey1", "Tim", "tim@example.com", true)
            .first { it.status != RequestStatus.LOADING }

        assertEquals(RequestStatus.SUCCESS, result.status)
        val stored = koin.get<JourneyDAO>().getExistJourneyByCode("JOURNEY1")!!
        assertEquals("Tim", stored.traveler?.name)
        assertEquals(7, Hawk.get<JourneyResponse>("CURRENT_JOURNEY_DETAIL").id)
        assertFalse(Hawk.get<Boolean>("is_traveler_agent"))
        assertEquals("Tim", Hawk.get<String>("travel_name"))
        // The portal knows the traveller and has this device's token for the journey.
        val journey = TestPortal.journey(7)
        assertTrue(journey["travelers"].asJsonArray.any { it.asJsonObject["name"].asString == "Tim" })
        // single() also asserts that the portal holds exactly one device for the journey, and its
        // traveller_id must equal the traveller id stored in Room.
        assertEquals(stored.traveler?.id.toString(), journey["devices"].asJsonArray.single().asJsonObject["traveler_id"].asString)
    }

    @Test
    fun aWrongCodeGivesThePortalsMessageAndStoresNothing() = runBlocking {
        val result = koin.get<ApiRepository>().redeemCode("NOPE", "Tim", "tim@example.com")
            .first { it.status != RequestStatus.LOADING }

        assertEquals(RequestStatus.ERROR, result.status)
        assertEquals("The journey code is not valid.", result.requestMessage)
        // An empty table shows that the failed redemption stored no journey in Room.
        assertTrue(koin.get<JourneyDAO>().getAllJourneys().isEmpty())
    }
}
