/*
 * Room data access for the `journeys` table, called from coroutines through suspend functions.
 * Rows come in as whole JourneyResponse objects or as four bare columns, and go out as sorted
 * lists or as single nullable rows. The home-default flag is set in two steps:
 * removeAllJourneyDefault and then updateItemAsDefault. Run in that order, only the matching code
 * stays flagged.
 */
package be.weltedex.service.localData.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import be.weltedex.service.model.response.journey.JourneyResponse

/**
 * The stored journeys; JourneyDAO_Impl holds the statements.
 */
@Dao
interface JourneyDAO {
    /**
     * REPLACE deletes any row with the same primary key and inserts this one, so a repeated save
     * overwrites the row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(item: JourneyResponse)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllJourneys(vararg journeys: JourneyResponse)

    /**
     * Matches the row by primary key; when no row matches, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: JourneyResponse)

    /**
     * SQLite's REPLACE deletes the conflicting row before inserting, so columns not listed here
     * lose their stored values and get their defaults.
     */
    @Query("INSERT OR REPLACE INTO journeys(id, name, keyword, from_date) VALUES(:id, :name, :keyword, :fromDate)")
    suspend fun insertOrUpdateJourney(id: Int, name: String?, keyword: String?, fromDate: String?)

    /**
     * Empties the table but keeps its schema.
     */
    @Query("DELETE FROM journeys")
    suspend fun destroyDB()

    @Query("UPDATE journeys SET isHomeDefault = 0")
    suspend fun removeAllJourneyDefault()

    /**
     * Sets the flag without clearing the other rows, so call removeAllJourneyDefault first to keep
     * a single default.
     */
    @Query("UPDATE journeys SET isHomeDefault = 1 WHERE code = :code")
    suspend fun updateItemAsDefault(code: String?)

    @Query("SELECT * FROM journeys ORDER BY from_date ASC")
    suspend fun getAllJourneys(): List<JourneyResponse>

    /**
     * A flagged row always passes. Other rows pass when their from_date or to_date, read as epoch
     * milliseconds and divided by 1000 to get seconds, falls on or after today's UTC date. The
     * earliest from_date among them wins.
     */
    @Query("SELECT * FROM journeys WHERE CASE WHEN isHomeDefault = 0 THEN (date(from_date / 1000, 'unixepoch', 'utc') >= date('now') OR date(to_date / 1000, 'unixepoch', 'utc') >= date('now')) ELSE 1 END ORDER BY from_date ASC LIMIT 1")
    suspend fun getClosestJourneys(): JourneyResponse?

    @Query("SELECT * FROM journeys WHERE code = :code")
    suspend fun getExistJourneyByCode(code: String?): JourneyResponse?

    @Query("SELECT * FROM journeys WHERE id = :id")
    suspend fun getExistJourneyById(id: Int): JourneyResponse?

    @Query("SELECT * FROM JOURNEYS WHERE isHomeDefault = 1")
    suspend fun getCurrentJourney(): JourneyResponse?

    @Query("DELETE FROM journeys WHERE id IN (:id)")
    suspend fun deleteJourneyById(vararg id: Int)

    /**
     * With an empty array the NOT IN list is empty, so every row is deleted.
     */
    @Query("DELETE FROM journeys WHERE id NOT IN (:id)")
    suspend fun deleteJourneyByNotInId(id: IntArray)
}
