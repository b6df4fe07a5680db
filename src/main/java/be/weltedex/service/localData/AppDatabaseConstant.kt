/*
 * Holds the database version and the upgrade steps for the journeys table. Every step, from 1→2
 * through 14→15, runs the same JourneysMigration. That migration reads the table's current column
 * names and adds each missing column from JOURNEY_COLUMNS with ALTER TABLE. So a database at
 * version 3 gets every missing column on its first step, and the later steps find nothing left to
 * add.
 */
package be.weltedex.service.localData

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppDatabaseConstant {
    const val DATABASE_VERSION = 15

    /**
     * The columns of `journeys` at version 15 besides its key, as ALTER TABLE adds them.
     */
    private val JOURNEY_COLUMNS = listOf(
            "code TEXT",
            "color TEXT",
            "content TEXT",
            "created_at INTEGER",
            "description TEXT",
            "from_date INTEGER",
            "lang_homescreen TEXT",
            "homescreen_settings TEXT",
            "menu_settings TEXT",
            "tabs TEXT",
            "show_global_map TEXT",
            "is_show_global_map INTEGER",
            "available_tabs TEXT",
            "first_item_tabs TEXT",
            "homescreen_custom TEXT",
            "images TEXT",
            "keyword TEXT",
            "name TEXT",
            "slug TEXT",
            "to_date INTEGER",
            "type INTEGER NOT NULL DEFAULT 0",
            "type_display TEXT",
            "updated_at INTEGER",
            "last_updated_at INTEGER",
            "user TEXT",
            "user_id INTEGER NOT NULL DEFAULT 0",
            "workspace TEXT",
            "subscription TEXT",
            "workspace_id INTEGER NOT NULL DEFAULT 0",
            "ads TEXT",
            "traveler TEXT",
            "isHomeDefault INTEGER NOT NULL DEFAULT 0",
            "offline_status INTEGER",
            "is_show_date INTEGER",
            "allow_chat INTEGER",
            "chat_to_admin INTEGER",
            "photo_page INTEGER",
            "qr_code INTEGER",
            "enable_qr_code INTEGER",
            "photo_page_who_can TEXT",
            "default_homepage TEXT"
    )

    /**
     * Each step brings an older `journeys` table up to the columns of version 15, keeping its rows.
     */
    private class JourneysMigration(from: Int, to: Int) : Migration(from, to) {
        override fun migrate(db: SupportSQLiteDatabase) {
            val existing = mutableSetOf<String>()
            db.query("PRAGMA table_info(`journeys`)").use { cursor ->
                while (cursor.moveToNext()) existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")))
            }
            // The column name is the text before the first space; for example, "user_id INTEGER
            // NOT NULL DEFAULT 0" gives user_id. A column that already exists is left alone,
            // whatever its type. SQLite adds a NOT NULL column only with a non-null default, hence
            // DEFAULT 0 on the four NOT NULL entries.
            JOURNEY_COLUMNS.filter { it.substringBefore(' ') !in existing }
                .forEach { db.execSQL("ALTER TABLE `journeys` ADD COLUMN $it") }
        }
    }

    /**
     * JOURNEY_COLUMNS has 41 entries, every column but the id key, so each step ends with all 42
     * columns that AppDatabase_Impl validates.
     */
    object Migrations {
        val MIGRATION_1_2: Migration = JourneysMigration(1, 2)
        val MIGRATION_2_3: Migration = JourneysMigration(2, 3)
        val MIGRATION_3_4: Migration = JourneysMigration(3, 4)
        val MIGRATION_4_5: Migration = JourneysMigration(4, 5)
        val MIGRATION_5_6: Migration = JourneysMigration(5, 6)
        val MIGRATION_6_7: Migration = JourneysMigration(6, 7)
        val MIGRATION_7_8: Migration = JourneysMigration(7, 8)
        val MIGRATION_8_9: Migration = JourneysMigration(8, 9)
        val MIGRATION_9_10: Migration = JourneysMigration(9, 10)
        val MIGRATION_10_11: Migration = JourneysMigration(10, 11)
        val MIGRATION_11_12: Migration = JourneysMigration(11, 12)
        val MIGRATION_12_13: Migration = JourneysMigration(12, 13)
        val MIGRATION_13_14: Migration = JourneysMigration(13, 14)
        val MIGRATION_14_15: Migration = JourneysMigration(14, 15)
    }
}
