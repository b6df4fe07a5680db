/*
 * Declares the Koin dependency graph as application-wide singletons: a Room database and its
 * journey DAO, an API service built by RetrofitFactory, a configured Gson, remote config,
 * executors, and four repositories. Koin resolves each get() by type only when a definition is
 * first requested, so the order of these blocks does not matter. Each single is built once and
 * then reused.
 */
package be.weltedex.di

import androidx.room.Room

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.api.ApiService
import be.weltedex.service.api.CachingRepository
import be.weltedex.service.api.ChatRepository
import be.weltedex.service.api.QRRepository
import be.weltedex.service.localData.AppDatabase
import be.weltedex.service.localData.AppDatabaseConstant
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.factory.RetrofitFactory
import be.weltedex.utils.AppExecutors

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import org.koin.dsl.module

val apiModule = module {

    // All four repositories take the same service, context and DAO, so they read and write through
    // one shared database.
    single<ApiRepository> {
        ApiRepository(apiService = get(), context = get(), journeyDAO = get())
    }
    single<CachingRepository> {
        CachingRepository(apiService = get(), context = get(), journeyDAO = get())
    }

    single<ChatRepository> {
        ChatRepository(
            apiService = get(),
            context = get(),
            journeyDAO = get()
        )
    }
    single<QRRepository> {
        QRRepository(apiService = get(), context = get(), journeyDAO = get())
    }

    single<AppExecutors> {
        AppExecutors()
    }

    single<FirebaseRemoteConfig> {
        FirebaseRemoteConfig.getInstance()
    }

    single<Gson> {
        // Dates are written and parsed with this pattern, which has no time zone, so values are
        // interpreted in the device's default zone.
        GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()
    }

    single<AppDatabase> {
        // Room runs the registered migrations in order from the stored version up to the current
        // one. For example, a database at version 12 runs 12_13, then 13_14, then 14_15. If no
        // migration path exists, opening the database fails, because no destructive fallback is
        // set.
        Room.databaseBuilder(get(), AppDatabase::class.java, "app_it_database")
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_1_2)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_2_3)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_3_4)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_4_5)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_5_6)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_6_7)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_7_8)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_8_9)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_9_10)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_10_11)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_11_12)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_12_13)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_13_14)
            .addMigrations(AppDatabaseConstant.Migrations.MIGRATION_14_15)
            .build()
    }

    single<ApiService>() {
        RetrofitFactory.createRetrofit(get())
    }

    single<JourneyDAO> {
        // The DAO is taken from the singleton database instead of from a new build, so no second
        // connection is opened.
        get<AppDatabase>().journeyDao()
    }

}
