/*
 * Builds the app's Room database with its chain of fourteen migrations, then runs the journey DAO
 * through one ordered sequence: a save and a bulk insert, reads by code and by id, the full list,
 * the closest journey, making one the default, an update and two deletes. Each step reads the
 * state the earlier steps left, so they form one test. Koin is stopped with the database after the
 * test.
 */
package be.weltedex.service.localData

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.journey.HomeLangSettings
import be.weltedex.service.model.response.journey.HomeScreenCustomMenu
import be.weltedex.service.model.response.journey.HomeScreenMenuItem
import be.weltedex.service.model.response.journey.HomeScreenSettings
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.JourneyTraveller
import be.weltedex.service.model.response.workspace.Workspace
import be.weltedex.utils.extensions.makeJourneyAsDefault
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class JourneyDAOTest {
    private lateinit var db: AppDatabase
    private lateinit var dao: JourneyDAO

    @Before
    fun open() {
        // Built as di/CoreModule builds it.
        val builder = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app_it_database")
        with(AppDatabaseConstant.Migrations) {
            listOf(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8,
                MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15)
                .forEach { builder.addMigrations(it) }
        }
        db = builder.build()
        dao = db.journeyDao()
    }

    @After
    fun close() {
        db.close()
        stopKoin()
    }

    /**
     * Builds a journey with every column filled, including dates, nested settings, lists, an
     * attachment, the workspace and the traveller, so the equality check below fails if any
     * converter loses data. Only the id, the code, the name and the from and to dates vary.
     */
    private fun journey(id: Int, code: String, from: Long, to: Long = from) = JourneyResponse(
        id, code, "#123456", "content", Date(1000), "desc", Date(from),
        HomeLangSettings(scheme = "Days"), HomeScreenSettings(1, 2, null, null, 3, null, null, null, null, null, null), null, null, null,
        true, null, null, listOf(HomeScreenCustomMenu(1, listOf(HomeScreenMenuItem("scheme")))),
        listOf(Attachment("https://x/a.png", 5, "image/png", size = 10, title = "a", attachmentType = 0)),
        "kw", "Journey $id", "slug", Date(to), 2, "display", null, Date(2000), null, 7,
        Workspace(true, 3, "ws", Date(3000), 7), null, 3, null, JourneyTraveller("t@x.be", 11, "Tim"),
        false, null, true, true, false, null, true, true, "all", "home"
    )

    @Test
    fun savesReadsUpdatesAndDeletesJourneys() = runBlocking {
        // One day in milliseconds. Journey 1 runs from two days ago to tomorrow, journey 2 was a
        // single day ten days ago, and journey 3 is a single day five days ahead.
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        val first = journey(1, "AAA", now - 2 * day, now + day)
        dao.save(first)
        dao.insertAllJourneys(journey(2, "BBB", now - 10 * day), journey(3, "CCC", now + 5 * day))

        // Every column and converter round-trips.
        assertEquals(first, dao.getExistJourneyByCode("AAA"))
        // The expected order 2, 1, 3 follows the start dates (ten days ago, two days ago, in five
        // days), not the order of insertion.
        assertEquals(listOf(2, 1, 3), dao.getAllJourneys().map { it.id })
        assertEquals(3, dao.getExistJourneyById(3)?.id)
        // Without a default, the closest is the earliest journey that has not ended.
        assertEquals(1, dao.getClosestJourneys()?.id)

        dao.makeJourneyAsDefault(dao.getExistJourneyByCode("CCC"))
        // makeJourneyAsDefault writes on its own coroutine.
        repeat(50) { if (dao.getCurrentJourney() == null) Thread.sleep(100) }
        // The polling above allows up to fifty tries of 100 ms, about five seconds, for the
        // default to appear. If it is still missing, this check fails.
        assertEquals(3, dao.getCurrentJourney()?.id)
        assertTrue(dao.getExistJourneyById(3)!!.isHomeDefault)

        // copy keeps every other field of first, so the whole row is rewritten with the new name
        // and offline status 2, which OfflineViewStatus calls OUTDATED.
        dao.update(first.copy(name = "Renamed", offlineStatus = 2))
        assertEquals("Renamed", dao.getExistJourneyById(1)?.name)
        assertEquals(2, dao.getExistJourneyById(1)?.offlineStatus)
        // Journey 1 is still not the default after the update, since journey 3 took that role.
        assertFalse(dao.getExistJourneyById(1)!!.isHomeDefault)

        dao.deleteJourneyById(2)
        assertNull(dao.getExistJourneyByCode("BBB"))
        // deleteJourneyByNotInId keeps only the ids it is given. With journey 2 already gone, it
        // removes journey 1 and leaves journey 3.
        dao.deleteJourneyByNotInId(intArrayOf(3))
        assertEquals(listOf(3), dao.getAllJourneys().map { it.id })
    }
}
