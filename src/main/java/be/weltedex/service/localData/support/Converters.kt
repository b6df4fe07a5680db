/*
 * Room type converters that turn nested objects and lists into text columns through one shared
 * Gson instance, and turn dates into numbers. Each class pairs a writer with a reader for one
 * type. A null value stays null in both directions. The readers go through the fromJson helper, so
 * the full generic type, list element type included, survives the round trip.
 */
package be.weltedex.service.localData.support

import androidx.room.TypeConverter
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.HomeLangSettings
import be.weltedex.service.model.response.journey.HomeScreenCustomMenu
import be.weltedex.service.model.response.journey.HomeScreenSettings
import be.weltedex.service.model.response.journey.JourneyTraveller
import be.weltedex.service.model.response.journey.Subscription
import be.weltedex.service.model.response.workspace.Workspace
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * The type converters of the `journeys` table: dates as epoch milliseconds, objects and lists as
 * JSON text. Each reader takes back what its toJson wrote.
 */
private val gson = Gson()

/**
 * Inline with a reified T so the anonymous TypeToken subclass captures the whole type, such as
 * List<Attachment>. Without it, list elements would come back as generic maps. Text that is not
 * valid JSON makes Gson throw instead of returning null.
 */
private inline fun <reified T> String?.fromJson(): T? =
    this?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

/**
 * Keeps a Date as its epoch milliseconds, for example Date(1500) stored as 1500 and read back as
 * Date(1500).
 */
class DateConverter {
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }
}

class HomeLangConverter {
    @TypeConverter
    fun toJson(value: HomeLangSettings?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toHomeLangSettings(value: String?): HomeLangSettings? = value.fromJson()
}

class HomeSettingConverter {
    @TypeConverter
    fun toJson(value: HomeScreenSettings?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toHomeScreenSettings(value: String?): HomeScreenSettings? = value.fromJson()
}

/**
 * The list converters here and below rely on fromJson's captured element type to rebuild typed
 * lists.
 */
class HomeScreenCustomConverter {
    @TypeConverter
    fun toJson(value: List<HomeScreenCustomMenu>?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toHomeScreenCustomMenu(value: String?): List<HomeScreenCustomMenu>? = value.fromJson()
}

class ImagesConverter {
    @TypeConverter
    fun toJson(value: List<Attachment>?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toImage(value: String?): List<Attachment>? = value.fromJson()
}

class UserConverter {
    @TypeConverter
    fun toJson(value: UserResponse?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toUserResponse(value: String?): UserResponse? = value.fromJson()
}

class WorkspaceConverter {
    @TypeConverter
    fun toJson(value: Workspace?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toWorkspace(value: String?): Workspace? = value.fromJson()
}

class SubscriptionConverter {
    @TypeConverter
    fun toJson(value: Subscription?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toSubscription(value: String?): Subscription? = value.fromJson()
}

class AdvertisementConverter {
    @TypeConverter
    fun toJson(value: List<Advertisement>?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toAdvertisement(value: String?): List<Advertisement>? = value.fromJson()
}

class JourneyTravellerConverter {
    @TypeConverter
    fun toJson(value: JourneyTraveller?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toJourneyTraveller(value: String?): JourneyTraveller? = value.fromJson()
}
