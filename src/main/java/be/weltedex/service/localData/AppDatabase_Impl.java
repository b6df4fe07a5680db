/*
 * Implements AppDatabase for Room. createOpenHelper gives Room a RoomOpenHelper delegate that
 * creates, drops, validates and opens the journeys table, and records the identity hash that later
 * opens compare against. createInvalidationTracker registers journeys as the only observed table,
 * and clearAllTables empties it and compacts the file. journeyDao lazily builds one
 * JourneyDAO_Impl shared by all callers. The table shape appears three times, in createAllTables,
 * in onValidateSchema and in AppDatabaseConstant.JOURNEY_COLUMNS, and all three must agree.
 */
package be.weltedex.service.localData;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import be.weltedex.service.localData.dao.JourneyDAO;
import be.weltedex.service.localData.dao.JourneyDAO_Impl;

/**
 * The database behind AppDatabase, in the form Room's compiler gives it: the `journeys` table at
 * version 15, with the columns that JourneyDAO_Impl binds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stored in room_master_table on create and passed to RoomOpenHelper as both the identity and
  // the legacy hash. When an existing file at the same version holds a different hash,
  // RoomOpenHelper refuses to open it rather than read a mismatched schema.
  private static final String IDENTITY_HASH = "5f1e0c9a7b3d42e6a8c1f0b2d4e6a815";
  // Volatile, so the unlocked fast path in journeyDao sees a fully built instance.
  private volatile JourneyDAO _journeyDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(15) carries the schema version, which must equal
    // AppDatabaseConstant.DATABASE_VERSION used by the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a new file, and IF NOT EXISTS keeps it harmless if the table is already
        // there. Any column changed here must also change in onValidateSchema and JOURNEY_COLUMNS.
        db.execSQL("CREATE TABLE IF NOT EXISTS `journeys` (`id` INTEGER NOT NULL, `code` TEXT, `color` TEXT, `content` TEXT, `created_at` INTEGER, `description` TEXT, `from_date` INTEGER, `lang_homescreen` TEXT, `homescreen_settings` TEXT, `menu_settings` TEXT, `tabs` TEXT, `show_global_map` TEXT, `is_show_global_map` INTEGER, `available_tabs` TEXT, `first_item_tabs` TEXT, `homescreen_custom` TEXT, `images` TEXT, `keyword` TEXT, `name` TEXT, `slug` TEXT, `to_date` INTEGER, `type` INTEGER NOT NULL, `type_display` TEXT, `updated_at` INTEGER, `last_updated_at` INTEGER, `user` TEXT, `user_id` INTEGER NOT NULL, `workspace` TEXT, `subscription` TEXT, `workspace_id` INTEGER NOT NULL, `ads` TEXT, `traveler` TEXT, `isHomeDefault` INTEGER NOT NULL, `offline_status` INTEGER, `is_show_date` INTEGER, `allow_chat` INTEGER, `chat_to_admin` INTEGER, `photo_page` INTEGER, `qr_code` INTEGER, `enable_qr_code` INTEGER, `photo_page_who_can` TEXT, `default_homepage` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row that holds the current hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when a version change is handled by recreating the schema. journeys is dropped, and
        // then each registered callback's onDestructiveMigration is told that its data is gone.
        db.execSQL("DROP TABLE IF EXISTS `journeys`");
        // mCallbacks holds the callbacks from the database configuration and may be null when none
        // were added, hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before change tracking is installed on this connection, and the user
        // callbacks run last, so they see a database that is ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops Room's FTS content-sync triggers before any migration runs, so migrations do not
        // trip over them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs after migration here; the resulting table is checked by onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape of journeys, 42 columns. The third Column argument is NOT NULL and the
        // fourth is the primary-key position: 1 for id, 0 for the rest. Besides id, only type,
        // user_id, workspace_id and isHomeDefault are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsJourneys = new HashMap<String, TableInfo.Column>(42);
        _columnsJourneys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("from_date", new TableInfo.Column("from_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("lang_homescreen", new TableInfo.Column("lang_homescreen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("homescreen_settings", new TableInfo.Column("homescreen_settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("menu_settings", new TableInfo.Column("menu_settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("tabs", new TableInfo.Column("tabs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("show_global_map", new TableInfo.Column("show_global_map", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("is_show_global_map", new TableInfo.Column("is_show_global_map", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("available_tabs", new TableInfo.Column("available_tabs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("first_item_tabs", new TableInfo.Column("first_item_tabs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("homescreen_custom", new TableInfo.Column("homescreen_custom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("to_date", new TableInfo.Column("to_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("type_display", new TableInfo.Column("type_display", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("last_updated_at", new TableInfo.Column("last_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("workspace", new TableInfo.Column("workspace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("subscription", new TableInfo.Column("subscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("ads", new TableInfo.Column("ads", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("traveler", new TableInfo.Column("traveler", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("isHomeDefault", new TableInfo.Column("isHomeDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("offline_status", new TableInfo.Column("offline_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("is_show_date", new TableInfo.Column("is_show_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("allow_chat", new TableInfo.Column("allow_chat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("chat_to_admin", new TableInfo.Column("chat_to_admin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("photo_page", new TableInfo.Column("photo_page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("qr_code", new TableInfo.Column("qr_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("enable_qr_code", new TableInfo.Column("enable_qr_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("photo_page_who_can", new TableInfo.Column("photo_page_who_can", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("default_homepage", new TableInfo.Column("default_homepage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneys = new TableInfo("journeys", _columnsJourneys, _foreignKeysJourneys, _indicesJourneys);
        // Reads the live table's actual columns, keys and indices from SQLite.
        final TableInfo _existingJourneys = TableInfo.read(db, "journeys");
        // Any difference in names, types, nullability or key position fails, and the message lists
        // both shapes. For example, if a migration had added user_id as a plain INTEGER, the live
        // column would be nullable while this map expects NOT NULL, so opening stops here.
        if (!_infoJourneys.equals(_existingJourneys)) {
          return new RoomOpenHelper.ValidationResult(false, "journeys(be.weltedex.service.model.response.journey.JourneyResponse).\n"
              + " Expected:\n" + _infoJourneys + "\n"
              + " Found:\n" + _existingJourneys);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // Builds the platform open helper with the file name from config and the callback above,
    // through the factory in the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only direct changes to journeys notify observers of
    // its queries.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "journeys");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; assertNotMainThread throws there unless main-thread queries
    // are allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so if it throws, endTransaction rolls it back and the
      // rows stay.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `journeys`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the deletion into the main file, and VACUUM then shrinks it.
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // JourneyDAO requires no provided type converters, so its entry is an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(JourneyDAO.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or steps exist, so every upgrade depends on manual Migration objects
    // such as those in AppDatabaseConstant.Migrations.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public JourneyDAO journeyDao() {
    // Double-checked lazy creation. The volatile read avoids locking once the DAO is built, and
    // the second null check under the lock stops two threads from each creating a JourneyDAO_Impl.
    if (_journeyDAO != null) {
      return _journeyDAO;
    }
    synchronized (this) {
      if (_journeyDAO == null) {
        _journeyDAO = new JourneyDAO_Impl(this);
      }
      return _journeyDAO;
    }
  }
}
