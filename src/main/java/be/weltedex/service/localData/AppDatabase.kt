/*
 * Declares the Room database: one entity, JourneyResponse, stored as the journeys table and
 * reached through journeyDao. The converter classes listed on it apply to every entity and DAO of
 * this database.
 */
package be.weltedex.service.localData

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.localData.support.AdvertisementConverter
import be.weltedex.service.localData.support.DateConverter
import be.weltedex.service.localData.support.HomeLangConverter
import be.weltedex.service.localData.support.HomeScreenCustomConverter
import be.weltedex.service.localData.support.HomeSettingConverter
import be.weltedex.service.localData.support.ImagesConverter
import be.weltedex.service.localData.support.JourneyTravellerConverter
import be.weltedex.service.localData.support.SubscriptionConverter
import be.weltedex.service.localData.support.UserConverter
import be.weltedex.service.localData.support.WorkspaceConverter
import be.weltedex.service.model.response.journey.JourneyResponse

/**
 * The version comes from AppDatabaseConstant, so the migrations there share it; AppDatabase_Impl
 * also opens at 15.
 */
@Database(entities = [JourneyResponse::class], version = AppDatabaseConstant.DATABASE_VERSION, exportSchema = false)
@TypeConverters(
    DateConverter::class, HomeLangConverter::class, HomeSettingConverter::class, HomeScreenCustomConverter::class,
    ImagesConverter::class, UserConverter::class, WorkspaceConverter::class, SubscriptionConverter::class,
    AdvertisementConverter::class, JourneyTravellerConverter::class
)
abstract class AppDatabase : RoomDatabase() {
    /**
     * AppDatabase_Impl returns one shared JourneyDAO_Impl, created on the first call.
     */
    abstract fun journeyDao(): JourneyDAO
}
