/*
 * Stores journey records in the SQLite table journeys through Room and rebuilds them as
 * JourneyResponse objects. Writes go through one of three routes. Two entity adapters bind all 42
 * columns in one fixed order. Four shared single-purpose statements handle narrower writes. Two
 * delete statements are sized per call to an id array. Nested objects travel through the converter
 * fields as text, Date values as long timestamps, and nullable booleans as 1, 0 or NULL, and each
 * read method reverses exactly those conversions column by column. Every method hands its work to
 * CoroutinesRoom.execute, and every write runs inside its own begin, mark-successful, end
 * transaction.
 */
package be.weltedex.service.localData.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import be.weltedex.service.localData.support.AdvertisementConverter;
import be.weltedex.service.localData.support.DateConverter;
import be.weltedex.service.localData.support.HomeLangConverter;
import be.weltedex.service.localData.support.HomeScreenCustomConverter;
import be.weltedex.service.localData.support.HomeSettingConverter;
import be.weltedex.service.localData.support.ImagesConverter;
import be.weltedex.service.localData.support.JourneyTravellerConverter;
import be.weltedex.service.localData.support.SubscriptionConverter;
import be.weltedex.service.localData.support.UserConverter;
import be.weltedex.service.localData.support.WorkspaceConverter;
import be.weltedex.service.model.response.Attachment;
import be.weltedex.service.model.response.UserResponse;
import be.weltedex.service.model.response.advertisement.Advertisement;
import be.weltedex.service.model.response.journey.HomeLangSettings;
import be.weltedex.service.model.response.journey.HomeScreenCustomMenu;
import be.weltedex.service.model.response.journey.HomeScreenSettings;
import be.weltedex.service.model.response.journey.JourneyResponse;
import be.weltedex.service.model.response.journey.JourneyTraveller;
import be.weltedex.service.model.response.journey.Subscription;
import be.weltedex.service.model.response.workspace.Workspace;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements JourneyDAO with methods that each take a Continuation, return Object and delegate to
 * CoroutinesRoom.execute, so Kotlin callers see them as suspend functions. One instance is tied to
 * the RoomDatabase it is built with, and every adapter, statement and converter below belongs to
 * that instance.
 */
@SuppressWarnings("ALL")
public final class JourneyDAO_Impl implements JourneyDAO {
  /**
   * All adapters, shared statements, queries and transaction calls in this class go through this
   * one handle; it is set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Binds a whole JourneyResponse into an INSERT OR REPLACE over all 42 columns. Both save (one
   * item) and insertAllJourneys (an array) go through it, so both share the same
   * replace-on-conflict behaviour.
   */
  private final EntityInsertionAdapter<JourneyResponse> __insertionAdapterOfJourneyResponse;

  /**
   * Binds a whole JourneyResponse into an UPDATE keyed on id. Only update uses it, and a row
   * changes only when one with the item's id already exists.
   */
  private final EntityDeletionOrUpdateAdapter<JourneyResponse> __updateAdapterOfJourneyResponse;

  /**
   * Four-column INSERT OR REPLACE used by insertOrUpdateJourney. It is acquired and released
   * around each call so the compiled statement can be reused by the next one.
   */
  private final SharedSQLiteStatement __preparedStmtOfInsertOrUpdateJourney;

  /**
   * Unconditional DELETE of every journeys row, used by destroyDB.
   */
  private final SharedSQLiteStatement __preparedStmtOfDestroyDB;

  /**
   * Clears isHomeDefault on all rows, used by removeAllJourneyDefault.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllJourneyDefault;

  /**
   * Sets isHomeDefault to 1 on each row whose code equals the single bound argument, used by
   * updateItemAsDefault.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemAsDefault;

  /**
   * Turns Date values into the Long stored in created_at, from_date, to_date, updated_at and
   * last_updated_at, and back again. Whatever Long it writes is what getClosestJourneys divides by
   * 1000 to get seconds, so changing its unit changes which journeys that query treats as current.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Converts the lang_homescreen column between HomeLangSettings and text. The write side calls
   * toJson and the read side toHomeLangSettings, and both must agree on the format for a saved
   * journey to come back intact.
   */
  private final HomeLangConverter __homeLangConverter = new HomeLangConverter();

  /**
   * One converter is shared by six columns: homescreen_settings, menu_settings, tabs,
   * show_global_map, available_tabs and first_item_tabs. All six are written with toJson and read
   * back with toHomeScreenSettings, so a format change here affects all of them at once.
   */
  private final HomeSettingConverter __homeSettingConverter = new HomeSettingConverter();

  /**
   * Handles homescreen_custom, which reads back as a List of HomeScreenCustomMenu.
   */
  private final HomeScreenCustomConverter __homeScreenCustomConverter = new HomeScreenCustomConverter();

  /**
   * Handles images, which reads back as a List of Attachment.
   */
  private final ImagesConverter __imagesConverter = new ImagesConverter();

  /**
   * Handles the user column, rebuilt as a UserResponse. The separate integer user_id column is
   * written from getUserId and is not derived from this object.
   */
  private final UserConverter __userConverter = new UserConverter();

  /**
   * Handles workspace. Like user, it sits beside an independent integer column, workspace_id, that
   * this converter never touches.
   */
  private final WorkspaceConverter __workspaceConverter = new WorkspaceConverter();

  /**
   * Handles subscription, rebuilt as a Subscription object on every read path.
   */
  private final SubscriptionConverter __subscriptionConverter = new SubscriptionConverter();

  /**
   * Handles ads, which reads back as a List of Advertisement.
   */
  private final AdvertisementConverter __advertisementConverter = new AdvertisementConverter();

  /**
   * Handles traveler, rebuilt as a JourneyTraveller.
   */
  private final JourneyTravellerConverter __journeyTravellerConverter = new JourneyTravellerConverter();

  /**
   * Builds both entity adapters and the four shared statements up front, each as an anonymous
   * subclass whose createQuery supplies fixed SQL text. Only the two id-array deletes build their
   * SQL later, because their placeholder count depends on the array passed in.
   */
  public JourneyDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Under INSERT OR REPLACE, a new row that clashes with an existing one on a uniqueness
    // constraint causes SQLite to remove the old row first and insert the new one in its place. A
    // save therefore never fails on a duplicate key, and no value from the replaced row survives.
    this.__insertionAdapterOfJourneyResponse = new EntityInsertionAdapter<JourneyResponse>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 42, and bind below must use the
        // same positions: id is 1, code 2, and so on up to default_homepage at 42. Adding or
        // moving a column means changing this list, the placeholder count and every bind index
        // together.
        return "INSERT OR REPLACE INTO `journeys` (`id`,`code`,`color`,`content`,`created_at`,`description`,`from_date`,`lang_homescreen`,`homescreen_settings`,`menu_settings`,`tabs`,`show_global_map`,`is_show_global_map`,`available_tabs`,`first_item_tabs`,`homescreen_custom`,`images`,`keyword`,`name`,`slug`,`to_date`,`type`,`type_display`,`updated_at`,`last_updated_at`,`user`,`user_id`,`workspace`,`subscription`,`workspace_id`,`ads`,`traveler`,`isHomeDefault`,`offline_status`,`is_show_date`,`allow_chat`,`chat_to_admin`,`photo_page`,`qr_code`,`enable_qr_code`,`photo_page_who_can`,`default_homepage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills each placeholder from the item's getters. Reference-typed values are checked for
      // null and bound as SQL NULL when absent. By contrast, id, type, user id and workspace id
      // are bound directly as longs, so those four columns are never written as NULL through this
      // adapter.
      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyResponse value) {
        stmt.bindLong(1, value.getId());
        // code, color and content are plain text. A null getter result takes bindNull instead of
        // bindString, so the column holds SQL NULL, which the read methods turn back into a null
        // String.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        final Long _tmp;
        // The Date is converted before the null test, so the converter alone decides what is
        // stored: a null result is written as NULL, anything else as an integer. from_date,
        // to_date, updated_at and last_updated_at follow the same pattern.
        _tmp = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // from_date is the column getAllJourneys and getClosestJourneys sort on, and the one
        // getClosestJourneys divides by 1000 to get a calendar day.
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getFromDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final String _tmp_2;
        // Structured values become text through the matching converter, and a null text result is
        // stored as NULL. Placeholders 8 to 12 and 14 to 17 all follow this pattern, each with its
        // own converter call.
        _tmp_2 = __homeLangConverter.toJson(value.getHomeLangScreen());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __homeSettingConverter.toJson(value.getHomeScreenSettings());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4;
        // menu_settings reuses the home screen settings converter, so the read side also decodes
        // it with toHomeScreenSettings. Writing with one converter and reading with another would
        // break the round trip for this column.
        _tmp_4 = __homeSettingConverter.toJson(value.getMenuSettings());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __homeSettingConverter.toJson(value.getTabs());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6;
        // show_global_map at position 12 holds converter text, while is_show_global_map at 13
        // holds a 0/1 flag. They are separate columns filled from separate getters.
        _tmp_6 = __homeSettingConverter.toJson(value.getShowGlobalMap());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        final Integer _tmp_7;
        // Maps a nullable Boolean onto three SQLite states: null becomes NULL, true becomes 1 and
        // false becomes 0. For example, a false value gives _tmp_7 = 0 and binds the integer 0,
        // which the read side turns back into false rather than null.
        if (value.isShowGlobalMap() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isShowGlobalMap() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __homeSettingConverter.toJson(value.getAvailableTabs());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __homeSettingConverter.toJson(value.getFirstItemTabs());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = __homeScreenCustomConverter.toJson(value.getHomeScreenCustom());
        if (_tmp_10 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __imagesConverter.toJson(value.getImages());
        if (_tmp_11 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_11);
        }
        // keyword, name and slug are stored exactly as given, or as NULL when absent.
        if (value.getKeyword() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKeyword());
        }
        if (value.getName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSlug());
        }
        final Long _tmp_12;
        // to_date feeds the second half of the date test in getClosestJourneys. An unflagged
        // journey that started earlier still counts there as long as its end day has not passed.
        _tmp_12 = __dateConverter.dateToTimestamp(value.getToDate());
        if (_tmp_12 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_12);
        }
        // type goes in as an integer with no null branch.
        stmt.bindLong(22, value.getType());
        if (value.getTypeDisplay() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTypeDisplay());
        }
        final Long _tmp_13;
        _tmp_13 = __dateConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_13);
        }
        final Long _tmp_14;
        // last_updated_at is a separate timestamp from updated_at at position 24, converted the
        // same way.
        _tmp_14 = __dateConverter.dateToTimestamp(value.getLastUpdatedAt());
        if (_tmp_14 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_14);
        }
        final String _tmp_15;
        // The whole user object is stored as converter text at position 26, while user_id at 27 is
        // written independently from getUserId; nothing in this class keeps the two consistent.
        _tmp_15 = __userConverter.toJson(value.getUser());
        if (_tmp_15 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_15);
        }
        // user_id is bound straight from the getter as a long, with no null branch.
        stmt.bindLong(27, value.getUserId());
        final String _tmp_16;
        _tmp_16 = __workspaceConverter.toJson(value.getWorkspace());
        if (_tmp_16 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_16);
        }
        final String _tmp_17;
        _tmp_17 = __subscriptionConverter.toJson(value.getSubscription());
        if (_tmp_17 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_17);
        }
        // workspace_id at position 30 is bound straight from getWorkspaceId, next to the workspace
        // text at 28.
        stmt.bindLong(30, value.getWorkspaceId());
        final String _tmp_18;
        // The ads list becomes one text value at position 31; a null result from the converter
        // stores NULL.
        _tmp_18 = __advertisementConverter.toJson(value.getAds());
        if (_tmp_18 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_18);
        }
        final String _tmp_19;
        // traveler becomes one text value at position 32 through its own converter.
        _tmp_19 = __journeyTravellerConverter.toJson(value.getTraveler());
        if (_tmp_19 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_19);
        }
        final int _tmp_20;
        // isHomeDefault is a primitive flag, always written as 1 or 0 and never NULL, unlike the
        // nullable Boolean columns around it. Because each inserted item carries its own flag,
        // saving an item with the flag set adds another flagged row; clearing the others is left
        // to removeAllJourneyDefault.
        _tmp_20 = value.isHomeDefault() ? 1 : 0;
        stmt.bindLong(33, _tmp_20);
        // offline_status is a nullable Integer kept as is: NULL when absent, otherwise its integer
        // value.
        if (value.getOfflineStatus() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getOfflineStatus());
        }
        final Integer _tmp_21;
        // is_show_date, allow_chat, chat_to_admin, photo_page, qr_code and enable_qr_code, at
        // positions 35 to 40, all use the same null, 1, 0 mapping as is_show_global_map.
        if (value.isShowDate() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = value.isShowDate() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_21);
        }
        final Integer _tmp_22;
        if (value.getAllowChat() == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = value.getAllowChat() ? 1 : 0;
        }
        if (_tmp_22 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_22);
        }
        final Integer _tmp_23;
        if (value.getChatToAdmin() == null) {
          _tmp_23 = null;
        } else {
          _tmp_23 = value.getChatToAdmin() ? 1 : 0;
        }
        if (_tmp_23 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_23);
        }
        final Integer _tmp_24;
        if (value.getPhotoPage() == null) {
          _tmp_24 = null;
        } else {
          _tmp_24 = value.getPhotoPage() ? 1 : 0;
        }
        if (_tmp_24 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_24);
        }
        final Integer _tmp_25;
        if (value.getQrCode() == null) {
          _tmp_25 = null;
        } else {
          _tmp_25 = value.getQrCode() ? 1 : 0;
        }
        if (_tmp_25 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_25);
        }
        final Integer _tmp_26;
        // getQrCodeEnable feeds the column enable_qr_code at position 40, one place after qr_code
        // at 39; the getter name and the column name put their words in different order.
        if (value.getQrCodeEnable() == null) {
          _tmp_26 = null;
        } else {
          _tmp_26 = value.getQrCodeEnable() ? 1 : 0;
        }
        if (_tmp_26 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_26);
        }
        // photo_page_who_can is plain text at position 41, NULL when absent.
        if (value.getPhotoPageWhoCan() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getPhotoPageWhoCan());
        }
        // default_homepage fills the last placeholder, 42. The insert text has exactly 42 question
        // marks, so a further bind index here would be out of range.
        if (value.getDefaultHomepage() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDefaultHomepage());
        }
      }
    };
    // Update adapter: it makes the same 42 SET bindings as the insert, plus the item's id once
    // more as the WHERE key at position 43.
    this.__updateAdapterOfJourneyResponse = new EntityDeletionOrUpdateAdapter<JourneyResponse>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE changes only the row whose id equals the 43rd argument. If the new
        // values clash with a different row on a uniqueness constraint, SQLite deletes that other
        // row instead of failing. When no row has that id, the statement changes nothing and
        // inserts nothing.
        return "UPDATE OR REPLACE `journeys` SET `id` = ?,`code` = ?,`color` = ?,`content` = ?,`created_at` = ?,`description` = ?,`from_date` = ?,`lang_homescreen` = ?,`homescreen_settings` = ?,`menu_settings` = ?,`tabs` = ?,`show_global_map` = ?,`is_show_global_map` = ?,`available_tabs` = ?,`first_item_tabs` = ?,`homescreen_custom` = ?,`images` = ?,`keyword` = ?,`name` = ?,`slug` = ?,`to_date` = ?,`type` = ?,`type_display` = ?,`updated_at` = ?,`last_updated_at` = ?,`user` = ?,`user_id` = ?,`workspace` = ?,`subscription` = ?,`workspace_id` = ?,`ads` = ?,`traveler` = ?,`isHomeDefault` = ?,`offline_status` = ?,`is_show_date` = ?,`allow_chat` = ?,`chat_to_admin` = ?,`photo_page` = ?,`qr_code` = ?,`enable_qr_code` = ?,`photo_page_who_can` = ?,`default_homepage` = ? WHERE `id` = ?";
      }

      // Binds positions 1 to 42 exactly as the insertion adapter does, so the two bind methods
      // must be edited together whenever a column changes.
      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyResponse value) {
        stmt.bindLong(1, value.getId());
        // Every column is overwritten. A null getter result clears the stored value rather than
        // leaving the old one in place, so an item passed to update must be fully populated, not a
        // partial patch.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getFromDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __homeLangConverter.toJson(value.getHomeLangScreen());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __homeSettingConverter.toJson(value.getHomeScreenSettings());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __homeSettingConverter.toJson(value.getMenuSettings());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __homeSettingConverter.toJson(value.getTabs());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __homeSettingConverter.toJson(value.getShowGlobalMap());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.isShowGlobalMap() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isShowGlobalMap() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __homeSettingConverter.toJson(value.getAvailableTabs());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __homeSettingConverter.toJson(value.getFirstItemTabs());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = __homeScreenCustomConverter.toJson(value.getHomeScreenCustom());
        if (_tmp_10 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __imagesConverter.toJson(value.getImages());
        if (_tmp_11 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_11);
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKeyword());
        }
        if (value.getName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSlug());
        }
        final Long _tmp_12;
        _tmp_12 = __dateConverter.dateToTimestamp(value.getToDate());
        if (_tmp_12 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_12);
        }
        stmt.bindLong(22, value.getType());
        if (value.getTypeDisplay() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTypeDisplay());
        }
        final Long _tmp_13;
        _tmp_13 = __dateConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_13);
        }
        final Long _tmp_14;
        _tmp_14 = __dateConverter.dateToTimestamp(value.getLastUpdatedAt());
        if (_tmp_14 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_14);
        }
        final String _tmp_15;
        _tmp_15 = __userConverter.toJson(value.getUser());
        if (_tmp_15 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_15);
        }
        stmt.bindLong(27, value.getUserId());
        final String _tmp_16;
        _tmp_16 = __workspaceConverter.toJson(value.getWorkspace());
        if (_tmp_16 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_16);
        }
        final String _tmp_17;
        _tmp_17 = __subscriptionConverter.toJson(value.getSubscription());
        if (_tmp_17 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_17);
        }
        stmt.bindLong(30, value.getWorkspaceId());
        final String _tmp_18;
        _tmp_18 = __advertisementConverter.toJson(value.getAds());
        if (_tmp_18 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_18);
        }
        final String _tmp_19;
        _tmp_19 = __journeyTravellerConverter.toJson(value.getTraveler());
        if (_tmp_19 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_19);
        }
        // isHomeDefault is rewritten from the item as well. Updating from an older copy can
        // therefore set or clear the default flag regardless of what removeAllJourneyDefault or
        // updateItemAsDefault did in the meantime.
        final int _tmp_20;
        _tmp_20 = value.isHomeDefault() ? 1 : 0;
        stmt.bindLong(33, _tmp_20);
        // offline_status follows the insert's rule: a null value stores NULL, overwriting whatever
        // was there.
        if (value.getOfflineStatus() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getOfflineStatus());
        }
        final Integer _tmp_21;
        if (value.isShowDate() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = value.isShowDate() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_21);
        }
        final Integer _tmp_22;
        if (value.getAllowChat() == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = value.getAllowChat() ? 1 : 0;
        }
        if (_tmp_22 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_22);
        }
        final Integer _tmp_23;
        if (value.getChatToAdmin() == null) {
          _tmp_23 = null;
        } else {
          _tmp_23 = value.getChatToAdmin() ? 1 : 0;
        }
        if (_tmp_23 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_23);
        }
        final Integer _tmp_24;
        if (value.getPhotoPage() == null) {
          _tmp_24 = null;
        } else {
          _tmp_24 = value.getPhotoPage() ? 1 : 0;
        }
        if (_tmp_24 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_24);
        }
        final Integer _tmp_25;
        if (value.getQrCode() == null) {
          _tmp_25 = null;
        } else {
          _tmp_25 = value.getQrCode() ? 1 : 0;
        }
        if (_tmp_25 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_25);
        }
        final Integer _tmp_26;
        if (value.getQrCodeEnable() == null) {
          _tmp_26 = null;
        } else {
          _tmp_26 = value.getQrCodeEnable() ? 1 : 0;
        }
        if (_tmp_26 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_26);
        }
        if (value.getPhotoPageWhoCan() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getPhotoPageWhoCan());
        }
        if (value.getDefaultHomepage() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDefaultHomepage());
        }
        // Position 43 is the WHERE key. Since id is also written at position 1 with the same
        // value, the row keeps its id. For an item with id 5, the statement reads SET id = 5, ...
        // WHERE id = 5.
        stmt.bindLong(43, value.getId());
      }
    };
    // Writes only id, name, keyword and from_date. Under OR REPLACE, a clash on a uniqueness
    // constraint removes the old row first, so the other 38 columns of that journey then hold
    // their column defaults rather than their earlier values.
    this.__preparedStmtOfInsertOrUpdateJourney = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO journeys(id, name, keyword, from_date) VALUES(?, ?, ?, ?)";
        return _query;
      }
    };
    // Removes every row but leaves the table itself in place; no other table is touched.
    this.__preparedStmtOfDestroyDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM journeys";
        return _query;
      }
    };
    // There is no WHERE clause, so every row, flagged or not, ends with isHomeDefault 0.
    this.__preparedStmtOfRemoveAllJourneyDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE journeys SET isHomeDefault = 0";
        return _query;
      }
    };
    // Flags every row with the given code, not just one, so if codes repeat, several rows become
    // default. It clears nothing on other rows; running removeAllJourneyDefault first is what
    // keeps a single flagged row.
    this.__preparedStmtOfUpdateItemAsDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE journeys SET isHomeDefault = 1 WHERE code = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one journey through the insertion adapter. The Continuation is resumed
   * with Unit once the transaction has committed, and the Object returned is the usual coroutine
   * result or suspension marker.
   */
  @Override
  public Object save(final JourneyResponse item, final Continuation<? super Unit> continuation) {
    // The true flag marks the work as transactional for Room's dispatching, and the callable still
    // opens and closes its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the work back. The exception then reaches the caller through the continuation.
        __db.beginTransaction();
        try {
          __insertionAdapterOfJourneyResponse.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole array in one transaction, so either every row lands or, on any failure, none
   * do. An empty array commits without writing. Clashes inside the array resolve in array order:
   * of two items that clash on a unique key, the later one replaces the earlier.
   */
  @Override
  public Object insertAllJourneys(final JourneyResponse[] journeys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfJourneyResponse.insert(journeys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Applies the update adapter to one item inside a transaction. An item whose id has no row
   * leaves the table unchanged, and the call still completes normally.
   */
  @Override
  public Object update(final JourneyResponse item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle reports how many rows changed, but that count is dropped here; the result is
          // Unit either way.
          __updateAdapterOfJourneyResponse.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes a minimal journey from four values through the shared four-column statement. The
   * arguments are bound to positions 1 to 4 before the transaction opens.
   */
  @Override
  public Object insertOrUpdateJourney(final int id, final String name, final String keyword,
      final String fromDate, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. It is released
        // only after endTransaction, so the cached instance is not handed out again while this
        // call still uses it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertOrUpdateJourney.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        // A null name, keyword or fromDate binds NULL. id is an int and is always bound.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 3;
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, keyword);
        }
        _argIndex = 4;
        if (fromDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fromDate);
        }
        __db.beginTransaction();
        try {
          // executeInsert returns the new rowid, which is not used.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release runs even when the insert throws, so the cached statement always goes back
          // for the next call.
          __preparedStmtOfInsertOrUpdateJourney.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties journeys in one transaction. Afterwards getAllJourneys returns an empty list and each
   * single-row getter returns null.
   */
  @Override
  public Object destroyDB(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDestroyDB.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so emptying an already empty table completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDestroyDB.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears the default flag everywhere. Until updateItemAsDefault or a write carrying
   * isHomeDefault true flags a row again, getCurrentJourney returns null.
   */
  @Override
  public Object removeAllJourneyDefault(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllJourneyDefault.acquire();
        __db.beginTransaction();
        try {
          // Runs as one statement, so all rows lose the flag together or, if the statement fails,
          // none do.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAllJourneyDefault.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Flags the rows that carry this code. Example: codes A and B exist and A is flagged. Calling
   * this with B without clearing first leaves both flagged, and getCurrentJourney then returns
   * whichever one the cursor yields first.
   */
  @Override
  public Object updateItemAsDefault(final String code, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemAsDefault.acquire();
        int _argIndex = 1;
        // A null code binds NULL, and code = NULL is never true in SQL, so no row changes.
        if (code == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, code);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateItemAsDefault.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads every row, ordered by from_date ascending, and maps each one to a JourneyResponse. Rows
   * with a NULL from_date come first, because SQLite sorts NULL before any value.
   */
  @Override
  public Object getAllJourneys(
      final Continuation<? super List<JourneyResponse>> continuation) {
    final String _sql = "SELECT * FROM journeys ORDER BY from_date ASC";
    // A pooled query object with zero arguments. It goes back to the pool in the finally block
    // after the cursor is closed, so each call acquires a fresh one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks this as a plain read rather than transactional work for Room's dispatching.
    return CoroutinesRoom.execute(__db, false, new Callable<List<JourneyResponse>>() {
      @Override
      public List<JourneyResponse> call() throws Exception {
        // The false argument leaves the cursor uncopied, and null passes no cancellation signal,
        // so rows are read straight from the live cursor before it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than assumed from the
          // SELECT * order. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfHomeLangScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_homescreen");
          final int _cursorIndexOfHomeScreenSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_settings");
          final int _cursorIndexOfMenuSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_settings");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "show_global_map");
          final int _cursorIndexOfIsShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_global_map");
          final int _cursorIndexOfAvailableTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "available_tabs");
          final int _cursorIndexOfFirstItemTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "first_item_tabs");
          final int _cursorIndexOfHomeScreenCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_custom");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWorkspace = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
          final int _cursorIndexOfTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler");
          final int _cursorIndexOfIsHomeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeDefault");
          final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_status");
          final int _cursorIndexOfIsShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_date");
          final int _cursorIndexOfAllowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_chat");
          final int _cursorIndexOfChatToAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_to_admin");
          final int _cursorIndexOfPhotoPage = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
          final int _cursorIndexOfQrCodeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_qr_code");
          final int _cursorIndexOfPhotoPageWhoCan = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page_who_can");
          final int _cursorIndexOfDefaultHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_homepage");
          // The list is sized from the row count. An empty table yields an empty list, never null.
          final List<JourneyResponse> _result = new ArrayList<JourneyResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JourneyResponse _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final Date _tmpCreatedAt;
            final Long _tmp;
            // getLong returns a primitive and cannot express NULL, so isNull is tested first, and
            // the converter receives null for an absent timestamp.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Date _tmpFromDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            _tmpFromDate = __dateConverter.fromTimestamp(_tmp_1);
            final HomeLangSettings _tmpHomeLangScreen;
            final String _tmp_2;
            // The stored text goes to the converter unchanged, null included, so how an absent
            // value is rebuilt depends entirely on toHomeLangSettings. The other text-backed
            // columns below work the same way with their own converters.
            _tmp_2 = _cursor.getString(_cursorIndexOfHomeLangScreen);
            _tmpHomeLangScreen = __homeLangConverter.toHomeLangSettings(_tmp_2);
            final HomeScreenSettings _tmpHomeScreenSettings;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfHomeScreenSettings);
            _tmpHomeScreenSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_3);
            final HomeScreenSettings _tmpMenuSettings;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfMenuSettings);
            _tmpMenuSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_4);
            final HomeScreenSettings _tmpTabs;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfTabs);
            _tmpTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_5);
            final HomeScreenSettings _tmpShowGlobalMap;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfShowGlobalMap);
            _tmpShowGlobalMap = __homeSettingConverter.toHomeScreenSettings(_tmp_6);
            final Boolean _tmpIs_show_global_map;
            final Integer _tmp_7;
            // Reverses the three-state boolean: NULL gives null, 0 gives false, and any other
            // integer gives true. A stored 1 reads back as true, and so would a 2.
            if (_cursor.isNull(_cursorIndexOfIsShowGlobalMap)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsShowGlobalMap);
            }
            if (_tmp_7 == null) {
              _tmpIs_show_global_map = null;
            } else {
              _tmpIs_show_global_map = _tmp_7 != 0;
            }
            final HomeScreenSettings _tmpAvailable_tabs;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAvailableTabs);
            _tmpAvailable_tabs = __homeSettingConverter.toHomeScreenSettings(_tmp_8);
            final HomeScreenSettings _tmpFirst_item_tabs;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfFirstItemTabs);
            _tmpFirst_item_tabs = __homeSettingConverter.toHomeScreenSettings(_tmp_9);
            final List<HomeScreenCustomMenu> _tmpHomeScreenCustom;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfHomeScreenCustom);
            _tmpHomeScreenCustom = __homeScreenCustomConverter.toHomeScreenCustomMenu(_tmp_10);
            final List<Attachment> _tmpImages;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = __imagesConverter.toImage(_tmp_11);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final Date _tmpTo_date;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfToDate);
            }
            // to_date goes through the same null test and converter as the other timestamps.
            _tmpTo_date = __dateConverter.fromTimestamp(_tmp_12);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpType_display;
            _tmpType_display = _cursor.getString(_cursorIndexOfTypeDisplay);
            final Date _tmpUpdated_at;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_13);
            final Date _tmpLast_updated_at;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLast_updated_at = __dateConverter.fromTimestamp(_tmp_14);
            final UserResponse _tmpUser;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfUser);
            // The user text is rebuilt into a UserResponse, while user_id just below is read on
            // its own as an int.
            _tmpUser = __userConverter.toUserResponse(_tmp_15);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            final Workspace _tmpWorkspace;
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfWorkspace);
            _tmpWorkspace = __workspaceConverter.toWorkspace(_tmp_16);
            final Subscription _tmpSubscription;
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfSubscription);
            _tmpSubscription = __subscriptionConverter.toSubscription(_tmp_17);
            final int _tmpWorkspace_id;
            _tmpWorkspace_id = _cursor.getInt(_cursorIndexOfWorkspaceId);
            final List<Advertisement> _tmpAds;
            final String _tmp_18;
            _tmp_18 = _cursor.getString(_cursorIndexOfAds);
            _tmpAds = __advertisementConverter.toAdvertisement(_tmp_18);
            final JourneyTraveller _tmpTraveler;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfTraveler);
            _tmpTraveler = __journeyTravellerConverter.toJourneyTraveller(_tmp_19);
            // isHomeDefault is read without a null test into a primitive boolean, and only 0 maps
            // to false.
            final boolean _tmpIsHomeDefault;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsHomeDefault);
            _tmpIsHomeDefault = _tmp_20 != 0;
            final Integer _tmpOffline_status;
            // offline_status keeps a NULL as a null Integer instead of collapsing it to 0.
            if (_cursor.isNull(_cursorIndexOfOfflineStatus)) {
              _tmpOffline_status = null;
            } else {
              _tmpOffline_status = _cursor.getInt(_cursorIndexOfOfflineStatus);
            }
            final Boolean _tmpIs_show_date;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIsShowDate)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsShowDate);
            }
            if (_tmp_21 == null) {
              _tmpIs_show_date = null;
            } else {
              _tmpIs_show_date = _tmp_21 != 0;
            }
            final Boolean _tmpAllow_chat;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAllowChat)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAllowChat);
            }
            if (_tmp_22 == null) {
              _tmpAllow_chat = null;
            } else {
              _tmpAllow_chat = _tmp_22 != 0;
            }
            final Boolean _tmpChat_to_admin;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfChatToAdmin)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfChatToAdmin);
            }
            if (_tmp_23 == null) {
              _tmpChat_to_admin = null;
            } else {
              _tmpChat_to_admin = _tmp_23 != 0;
            }
            final Boolean _tmpPhoto_page;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfPhotoPage)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfPhotoPage);
            }
            if (_tmp_24 == null) {
              _tmpPhoto_page = null;
            } else {
              _tmpPhoto_page = _tmp_24 != 0;
            }
            final Boolean _tmpQr_code;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfQrCode);
            }
            if (_tmp_25 == null) {
              _tmpQr_code = null;
            } else {
              _tmpQr_code = _tmp_25 != 0;
            }
            final Boolean _tmpQr_code_enable;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfQrCodeEnable)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfQrCodeEnable);
            }
            if (_tmp_26 == null) {
              _tmpQr_code_enable = null;
            } else {
              _tmpQr_code_enable = _tmp_26 != 0;
            }
            final String _tmpPhoto_page_who_can;
            _tmpPhoto_page_who_can = _cursor.getString(_cursorIndexOfPhotoPageWhoCan);
            final String _tmpDefault_homepage;
            _tmpDefault_homepage = _cursor.getString(_cursorIndexOfDefaultHomepage);
            // The constructor arguments follow the column order above one for one: 42 values, from
            // id to default_homepage. Several neighbours share a type, so a swap in the
            // JourneyResponse parameter order would still compile and would silently move values
            // between fields.
            _item = new JourneyResponse(_tmpId,_tmpCode,_tmpColor,_tmpContent,_tmpCreatedAt,_tmpDescription,_tmpFromDate,_tmpHomeLangScreen,_tmpHomeScreenSettings,_tmpMenuSettings,_tmpTabs,_tmpShowGlobalMap,_tmpIs_show_global_map,_tmpAvailable_tabs,_tmpFirst_item_tabs,_tmpHomeScreenCustom,_tmpImages,_tmpKeyword,_tmpName,_tmpSlug,_tmpTo_date,_tmpType,_tmpType_display,_tmpUpdated_at,_tmpLast_updated_at,_tmpUser,_tmpUser_id,_tmpWorkspace,_tmpSubscription,_tmpWorkspace_id,_tmpAds,_tmpTraveler,_tmpIsHomeDefault,_tmpOffline_status,_tmpIs_show_date,_tmpAllow_chat,_tmpChat_to_admin,_tmpPhoto_page,_tmpQr_code,_tmpQr_code_enable,_tmpPhoto_page_who_can,_tmpDefault_homepage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query run even if mapping throws, so the pooled
          // statement always goes back.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns one journey, or null when none qualifies. The pick is the earliest by from_date among
   * rows that are either flagged default or whose start or end day is today or later.
   */
  @Override
  public Object getClosestJourneys(
      final Continuation<? super JourneyResponse> continuation) {
    // For unflagged rows, the filter keeps those whose start or end day is today or later.
    // Timestamps are treated as milliseconds: from_date / 1000 is integer division, so 1500
    // becomes 1 second before 'unixepoch' reads it. The resulting YYYY-MM-DD strings compare as
    // text against date('now'). A row whose dates are both NULL yields NULL in that test and is
    // dropped.
    final String _sql = "SELECT * FROM journeys WHERE CASE WHEN isHomeDefault = 0 THEN (date(from_date / 1000, 'unixepoch', 'utc') >= date('now') OR date(to_date / 1000, 'unixepoch', 'utc') >= date('now')) ELSE 1 END ORDER BY from_date ASC LIMIT 1";
    // Any row whose isHomeDefault is not 0 passes through ELSE 1 whatever its dates, but the flag
    // gives it no priority, because ordering by from_date still decides. A flagged row that
    // started ten days ago beats an unflagged one starting tomorrow. An unflagged row with an
    // earlier from_date than the flagged one wins instead. LIMIT 1 keeps only the first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<JourneyResponse>() {
      @Override
      public JourneyResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Even though at most one row comes back, all 42 column indexes are resolved, so a table
          // lacking any of them fails here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfHomeLangScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_homescreen");
          final int _cursorIndexOfHomeScreenSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_settings");
          final int _cursorIndexOfMenuSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_settings");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "show_global_map");
          final int _cursorIndexOfIsShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_global_map");
          final int _cursorIndexOfAvailableTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "available_tabs");
          final int _cursorIndexOfFirstItemTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "first_item_tabs");
          final int _cursorIndexOfHomeScreenCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_custom");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWorkspace = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
          final int _cursorIndexOfTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler");
          final int _cursorIndexOfIsHomeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeDefault");
          final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_status");
          final int _cursorIndexOfIsShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_date");
          final int _cursorIndexOfAllowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_chat");
          final int _cursorIndexOfChatToAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_to_admin");
          final int _cursorIndexOfPhotoPage = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
          final int _cursorIndexOfQrCodeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_qr_code");
          final int _cursorIndexOfPhotoPageWhoCan = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page_who_can");
          final int _cursorIndexOfDefaultHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_homepage");
          final JourneyResponse _result;
          // moveToFirst is false when the filter leaves no row, and the method then completes with
          // null rather than throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Date _tmpFromDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            _tmpFromDate = __dateConverter.fromTimestamp(_tmp_1);
            final HomeLangSettings _tmpHomeLangScreen;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHomeLangScreen);
            _tmpHomeLangScreen = __homeLangConverter.toHomeLangSettings(_tmp_2);
            final HomeScreenSettings _tmpHomeScreenSettings;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfHomeScreenSettings);
            _tmpHomeScreenSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_3);
            final HomeScreenSettings _tmpMenuSettings;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfMenuSettings);
            _tmpMenuSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_4);
            final HomeScreenSettings _tmpTabs;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfTabs);
            _tmpTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_5);
            final HomeScreenSettings _tmpShowGlobalMap;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfShowGlobalMap);
            _tmpShowGlobalMap = __homeSettingConverter.toHomeScreenSettings(_tmp_6);
            final Boolean _tmpIs_show_global_map;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsShowGlobalMap)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsShowGlobalMap);
            }
            if (_tmp_7 == null) {
              _tmpIs_show_global_map = null;
            } else {
              _tmpIs_show_global_map = _tmp_7 != 0;
            }
            final HomeScreenSettings _tmpAvailable_tabs;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAvailableTabs);
            _tmpAvailable_tabs = __homeSettingConverter.toHomeScreenSettings(_tmp_8);
            final HomeScreenSettings _tmpFirst_item_tabs;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfFirstItemTabs);
            _tmpFirst_item_tabs = __homeSettingConverter.toHomeScreenSettings(_tmp_9);
            final List<HomeScreenCustomMenu> _tmpHomeScreenCustom;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfHomeScreenCustom);
            _tmpHomeScreenCustom = __homeScreenCustomConverter.toHomeScreenCustomMenu(_tmp_10);
            final List<Attachment> _tmpImages;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = __imagesConverter.toImage(_tmp_11);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final Date _tmpTo_date;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfToDate);
            }
            // to_date here is the end day that the filter compared against today for unflagged
            // rows.
            _tmpTo_date = __dateConverter.fromTimestamp(_tmp_12);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpType_display;
            _tmpType_display = _cursor.getString(_cursorIndexOfTypeDisplay);
            final Date _tmpUpdated_at;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_13);
            final Date _tmpLast_updated_at;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLast_updated_at = __dateConverter.fromTimestamp(_tmp_14);
            final UserResponse _tmpUser;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfUser);
            _tmpUser = __userConverter.toUserResponse(_tmp_15);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            final Workspace _tmpWorkspace;
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfWorkspace);
            _tmpWorkspace = __workspaceConverter.toWorkspace(_tmp_16);
            final Subscription _tmpSubscription;
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfSubscription);
            _tmpSubscription = __subscriptionConverter.toSubscription(_tmp_17);
            final int _tmpWorkspace_id;
            _tmpWorkspace_id = _cursor.getInt(_cursorIndexOfWorkspaceId);
            final List<Advertisement> _tmpAds;
            final String _tmp_18;
            _tmp_18 = _cursor.getString(_cursorIndexOfAds);
            _tmpAds = __advertisementConverter.toAdvertisement(_tmp_18);
            final JourneyTraveller _tmpTraveler;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfTraveler);
            _tmpTraveler = __journeyTravellerConverter.toJourneyTraveller(_tmp_19);
            final boolean _tmpIsHomeDefault;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsHomeDefault);
            // A true value here means the row passed through the flag branch of the CASE rather
            // than through the date test.
            _tmpIsHomeDefault = _tmp_20 != 0;
            final Integer _tmpOffline_status;
            if (_cursor.isNull(_cursorIndexOfOfflineStatus)) {
              _tmpOffline_status = null;
            } else {
              _tmpOffline_status = _cursor.getInt(_cursorIndexOfOfflineStatus);
            }
            final Boolean _tmpIs_show_date;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIsShowDate)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsShowDate);
            }
            if (_tmp_21 == null) {
              _tmpIs_show_date = null;
            } else {
              _tmpIs_show_date = _tmp_21 != 0;
            }
            final Boolean _tmpAllow_chat;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAllowChat)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAllowChat);
            }
            if (_tmp_22 == null) {
              _tmpAllow_chat = null;
            } else {
              _tmpAllow_chat = _tmp_22 != 0;
            }
            final Boolean _tmpChat_to_admin;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfChatToAdmin)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfChatToAdmin);
            }
            if (_tmp_23 == null) {
              _tmpChat_to_admin = null;
            } else {
              _tmpChat_to_admin = _tmp_23 != 0;
            }
            final Boolean _tmpPhoto_page;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfPhotoPage)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfPhotoPage);
            }
            if (_tmp_24 == null) {
              _tmpPhoto_page = null;
            } else {
              _tmpPhoto_page = _tmp_24 != 0;
            }
            final Boolean _tmpQr_code;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfQrCode);
            }
            if (_tmp_25 == null) {
              _tmpQr_code = null;
            } else {
              _tmpQr_code = _tmp_25 != 0;
            }
            final Boolean _tmpQr_code_enable;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfQrCodeEnable)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfQrCodeEnable);
            }
            if (_tmp_26 == null) {
              _tmpQr_code_enable = null;
            } else {
              _tmpQr_code_enable = _tmp_26 != 0;
            }
            final String _tmpPhoto_page_who_can;
            _tmpPhoto_page_who_can = _cursor.getString(_cursorIndexOfPhotoPageWhoCan);
            final String _tmpDefault_homepage;
            _tmpDefault_homepage = _cursor.getString(_cursorIndexOfDefaultHomepage);
            _result = new JourneyResponse(_tmpId,_tmpCode,_tmpColor,_tmpContent,_tmpCreatedAt,_tmpDescription,_tmpFromDate,_tmpHomeLangScreen,_tmpHomeScreenSettings,_tmpMenuSettings,_tmpTabs,_tmpShowGlobalMap,_tmpIs_show_global_map,_tmpAvailable_tabs,_tmpFirst_item_tabs,_tmpHomeScreenCustom,_tmpImages,_tmpKeyword,_tmpName,_tmpSlug,_tmpTo_date,_tmpType,_tmpType_display,_tmpUpdated_at,_tmpLast_updated_at,_tmpUser,_tmpUser_id,_tmpWorkspace,_tmpSubscription,_tmpWorkspace_id,_tmpAds,_tmpTraveler,_tmpIsHomeDefault,_tmpOffline_status,_tmpIs_show_date,_tmpAllow_chat,_tmpChat_to_admin,_tmpPhoto_page,_tmpQr_code,_tmpQr_code_enable,_tmpPhoto_page_who_can,_tmpDefault_homepage);
          } else {
            // null is a normal result here, for instance right after destroyDB or when every
            // unflagged journey has ended.
            _result = null;
          }
          return _result;
        } finally {
          // The same cleanup as in getAllJourneys: the cursor is closed and the pooled query
          // returned, whether or not a row was found.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up a journey by code. The argument is bound before execute, outside the callable, so the
   * query object already carries it when the work runs.
   */
  @Override
  public Object getExistJourneyByCode(final String code,
      final Continuation<? super JourneyResponse> continuation) {
    final String _sql = "SELECT * FROM journeys WHERE code = ?";
    // One argument slot is requested from the pool, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<JourneyResponse>() {
      @Override
      public JourneyResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfHomeLangScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_homescreen");
          final int _cursorIndexOfHomeScreenSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_settings");
          final int _cursorIndexOfMenuSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_settings");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "show_global_map");
          final int _cursorIndexOfIsShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_global_map");
          final int _cursorIndexOfAvailableTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "available_tabs");
          final int _cursorIndexOfFirstItemTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "first_item_tabs");
          final int _cursorIndexOfHomeScreenCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_custom");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWorkspace = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
          final int _cursorIndexOfTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler");
          final int _cursorIndexOfIsHomeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeDefault");
          final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_status");
          final int _cursorIndexOfIsShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_date");
          final int _cursorIndexOfAllowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_chat");
          final int _cursorIndexOfChatToAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_to_admin");
          final int _cursorIndexOfPhotoPage = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
          final int _cursorIndexOfQrCodeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_qr_code");
          final int _cursorIndexOfPhotoPageWhoCan = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page_who_can");
          final int _cursorIndexOfDefaultHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_homepage");
          final JourneyResponse _result;
          // Only the first row is mapped. If several rows share the code, which one comes first is
          // not fixed, because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Date _tmpFromDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            _tmpFromDate = __dateConverter.fromTimestamp(_tmp_1);
            final HomeLangSettings _tmpHomeLangScreen;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHomeLangScreen);
            _tmpHomeLangScreen = __homeLangConverter.toHomeLangSettings(_tmp_2);
            final HomeScreenSettings _tmpHomeScreenSettings;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfHomeScreenSettings);
            _tmpHomeScreenSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_3);
            final HomeScreenSettings _tmpMenuSettings;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfMenuSettings);
            _tmpMenuSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_4);
            final HomeScreenSettings _tmpTabs;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfTabs);
            _tmpTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_5);
            final HomeScreenSettings _tmpShowGlobalMap;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfShowGlobalMap);
            _tmpShowGlobalMap = __homeSettingConverter.toHomeScreenSettings(_tmp_6);
            final Boolean _tmpIs_show_global_map;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsShowGlobalMap)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsShowGlobalMap);
            }
            if (_tmp_7 == null) {
              _tmpIs_show_global_map = null;
            } else {
              _tmpIs_show_global_map = _tmp_7 != 0;
            }
            final HomeScreenSettings _tmpAvailable_tabs;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAvailableTabs);
            _tmpAvailable_tabs = __homeSettingConverter.toHomeScreenSettings(_tmp_8);
            final HomeScreenSettings _tmpFirst_item_tabs;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfFirstItemTabs);
            _tmpFirst_item_tabs = __homeSettingConverter.toHomeScreenSettings(_tmp_9);
            final List<HomeScreenCustomMenu> _tmpHomeScreenCustom;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfHomeScreenCustom);
            _tmpHomeScreenCustom = __homeScreenCustomConverter.toHomeScreenCustomMenu(_tmp_10);
            final List<Attachment> _tmpImages;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = __imagesConverter.toImage(_tmp_11);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final Date _tmpTo_date;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfToDate);
            }
            _tmpTo_date = __dateConverter.fromTimestamp(_tmp_12);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpType_display;
            _tmpType_display = _cursor.getString(_cursorIndexOfTypeDisplay);
            final Date _tmpUpdated_at;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_13);
            final Date _tmpLast_updated_at;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLast_updated_at = __dateConverter.fromTimestamp(_tmp_14);
            final UserResponse _tmpUser;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfUser);
            _tmpUser = __userConverter.toUserResponse(_tmp_15);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            final Workspace _tmpWorkspace;
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfWorkspace);
            _tmpWorkspace = __workspaceConverter.toWorkspace(_tmp_16);
            final Subscription _tmpSubscription;
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfSubscription);
            _tmpSubscription = __subscriptionConverter.toSubscription(_tmp_17);
            final int _tmpWorkspace_id;
            _tmpWorkspace_id = _cursor.getInt(_cursorIndexOfWorkspaceId);
            final List<Advertisement> _tmpAds;
            final String _tmp_18;
            _tmp_18 = _cursor.getString(_cursorIndexOfAds);
            _tmpAds = __advertisementConverter.toAdvertisement(_tmp_18);
            final JourneyTraveller _tmpTraveler;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfTraveler);
            _tmpTraveler = __journeyTravellerConverter.toJourneyTraveller(_tmp_19);
            final boolean _tmpIsHomeDefault;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsHomeDefault);
            _tmpIsHomeDefault = _tmp_20 != 0;
            final Integer _tmpOffline_status;
            if (_cursor.isNull(_cursorIndexOfOfflineStatus)) {
              _tmpOffline_status = null;
            } else {
              _tmpOffline_status = _cursor.getInt(_cursorIndexOfOfflineStatus);
            }
            final Boolean _tmpIs_show_date;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIsShowDate)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsShowDate);
            }
            if (_tmp_21 == null) {
              _tmpIs_show_date = null;
            } else {
              _tmpIs_show_date = _tmp_21 != 0;
            }
            final Boolean _tmpAllow_chat;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAllowChat)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAllowChat);
            }
            if (_tmp_22 == null) {
              _tmpAllow_chat = null;
            } else {
              _tmpAllow_chat = _tmp_22 != 0;
            }
            final Boolean _tmpChat_to_admin;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfChatToAdmin)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfChatToAdmin);
            }
            if (_tmp_23 == null) {
              _tmpChat_to_admin = null;
            } else {
              _tmpChat_to_admin = _tmp_23 != 0;
            }
            final Boolean _tmpPhoto_page;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfPhotoPage)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfPhotoPage);
            }
            if (_tmp_24 == null) {
              _tmpPhoto_page = null;
            } else {
              _tmpPhoto_page = _tmp_24 != 0;
            }
            final Boolean _tmpQr_code;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfQrCode);
            }
            if (_tmp_25 == null) {
              _tmpQr_code = null;
            } else {
              _tmpQr_code = _tmp_25 != 0;
            }
            final Boolean _tmpQr_code_enable;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfQrCodeEnable)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfQrCodeEnable);
            }
            if (_tmp_26 == null) {
              _tmpQr_code_enable = null;
            } else {
              _tmpQr_code_enable = _tmp_26 != 0;
            }
            final String _tmpPhoto_page_who_can;
            _tmpPhoto_page_who_can = _cursor.getString(_cursorIndexOfPhotoPageWhoCan);
            final String _tmpDefault_homepage;
            _tmpDefault_homepage = _cursor.getString(_cursorIndexOfDefaultHomepage);
            _result = new JourneyResponse(_tmpId,_tmpCode,_tmpColor,_tmpContent,_tmpCreatedAt,_tmpDescription,_tmpFromDate,_tmpHomeLangScreen,_tmpHomeScreenSettings,_tmpMenuSettings,_tmpTabs,_tmpShowGlobalMap,_tmpIs_show_global_map,_tmpAvailable_tabs,_tmpFirst_item_tabs,_tmpHomeScreenCustom,_tmpImages,_tmpKeyword,_tmpName,_tmpSlug,_tmpTo_date,_tmpType,_tmpType_display,_tmpUpdated_at,_tmpLast_updated_at,_tmpUser,_tmpUser_id,_tmpWorkspace,_tmpSubscription,_tmpWorkspace_id,_tmpAds,_tmpTraveler,_tmpIsHomeDefault,_tmpOffline_status,_tmpIs_show_date,_tmpAllow_chat,_tmpChat_to_admin,_tmpPhoto_page,_tmpQr_code,_tmpQr_code_enable,_tmpPhoto_page_who_can,_tmpDefault_homepage);
          } else {
            // Also reached when a null code was bound, since code = NULL matches nothing.
            _result = null;
          }
          return _result;
        } finally {
          // Closing and releasing here keeps the pooled query usable for the next lookup, even
          // when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up a journey by id. The int is bound as a long, so there is no null case, and the method
   * returns null when no row has that id.
   */
  @Override
  public Object getExistJourneyById(final int id, final Continuation<? super JourneyResponse> continuation) {
    final String _sql = "SELECT * FROM journeys WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<JourneyResponse>() {
      @Override
      public JourneyResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfHomeLangScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_homescreen");
          final int _cursorIndexOfHomeScreenSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_settings");
          final int _cursorIndexOfMenuSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_settings");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "show_global_map");
          final int _cursorIndexOfIsShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_global_map");
          final int _cursorIndexOfAvailableTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "available_tabs");
          final int _cursorIndexOfFirstItemTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "first_item_tabs");
          final int _cursorIndexOfHomeScreenCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_custom");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWorkspace = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
          final int _cursorIndexOfTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler");
          final int _cursorIndexOfIsHomeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeDefault");
          final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_status");
          final int _cursorIndexOfIsShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_date");
          final int _cursorIndexOfAllowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_chat");
          final int _cursorIndexOfChatToAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_to_admin");
          final int _cursorIndexOfPhotoPage = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
          final int _cursorIndexOfQrCodeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_qr_code");
          final int _cursorIndexOfPhotoPageWhoCan = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page_who_can");
          final int _cursorIndexOfDefaultHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_homepage");
          final JourneyResponse _result;
          // If more than one row matched the id, only the first would be mapped and the rest
          // ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Date _tmpFromDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            _tmpFromDate = __dateConverter.fromTimestamp(_tmp_1);
            final HomeLangSettings _tmpHomeLangScreen;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHomeLangScreen);
            _tmpHomeLangScreen = __homeLangConverter.toHomeLangSettings(_tmp_2);
            final HomeScreenSettings _tmpHomeScreenSettings;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfHomeScreenSettings);
            _tmpHomeScreenSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_3);
            final HomeScreenSettings _tmpMenuSettings;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfMenuSettings);
            _tmpMenuSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_4);
            final HomeScreenSettings _tmpTabs;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfTabs);
            _tmpTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_5);
            final HomeScreenSettings _tmpShowGlobalMap;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfShowGlobalMap);
            _tmpShowGlobalMap = __homeSettingConverter.toHomeScreenSettings(_tmp_6);
            final Boolean _tmpIs_show_global_map;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsShowGlobalMap)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsShowGlobalMap);
            }
            if (_tmp_7 == null) {
              _tmpIs_show_global_map = null;
            } else {
              _tmpIs_show_global_map = _tmp_7 != 0;
            }
            final HomeScreenSettings _tmpAvailable_tabs;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAvailableTabs);
            _tmpAvailable_tabs = __homeSettingConverter.toHomeScreenSettings(_tmp_8);
            final HomeScreenSettings _tmpFirst_item_tabs;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfFirstItemTabs);
            _tmpFirst_item_tabs = __homeSettingConverter.toHomeScreenSettings(_tmp_9);
            final List<HomeScreenCustomMenu> _tmpHomeScreenCustom;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfHomeScreenCustom);
            _tmpHomeScreenCustom = __homeScreenCustomConverter.toHomeScreenCustomMenu(_tmp_10);
            final List<Attachment> _tmpImages;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = __imagesConverter.toImage(_tmp_11);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final Date _tmpTo_date;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfToDate);
            }
            _tmpTo_date = __dateConverter.fromTimestamp(_tmp_12);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpType_display;
            _tmpType_display = _cursor.getString(_cursorIndexOfTypeDisplay);
            final Date _tmpUpdated_at;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_13);
            final Date _tmpLast_updated_at;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLast_updated_at = __dateConverter.fromTimestamp(_tmp_14);
            final UserResponse _tmpUser;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfUser);
            _tmpUser = __userConverter.toUserResponse(_tmp_15);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            final Workspace _tmpWorkspace;
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfWorkspace);
            _tmpWorkspace = __workspaceConverter.toWorkspace(_tmp_16);
            final Subscription _tmpSubscription;
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfSubscription);
            _tmpSubscription = __subscriptionConverter.toSubscription(_tmp_17);
            final int _tmpWorkspace_id;
            _tmpWorkspace_id = _cursor.getInt(_cursorIndexOfWorkspaceId);
            final List<Advertisement> _tmpAds;
            final String _tmp_18;
            _tmp_18 = _cursor.getString(_cursorIndexOfAds);
            _tmpAds = __advertisementConverter.toAdvertisement(_tmp_18);
            final JourneyTraveller _tmpTraveler;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfTraveler);
            _tmpTraveler = __journeyTravellerConverter.toJourneyTraveller(_tmp_19);
            final boolean _tmpIsHomeDefault;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsHomeDefault);
            // Tells the caller whether this particular id is a row currently flagged as default.
            _tmpIsHomeDefault = _tmp_20 != 0;
            final Integer _tmpOffline_status;
            if (_cursor.isNull(_cursorIndexOfOfflineStatus)) {
              _tmpOffline_status = null;
            } else {
              _tmpOffline_status = _cursor.getInt(_cursorIndexOfOfflineStatus);
            }
            final Boolean _tmpIs_show_date;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIsShowDate)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsShowDate);
            }
            if (_tmp_21 == null) {
              _tmpIs_show_date = null;
            } else {
              _tmpIs_show_date = _tmp_21 != 0;
            }
            final Boolean _tmpAllow_chat;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAllowChat)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAllowChat);
            }
            if (_tmp_22 == null) {
              _tmpAllow_chat = null;
            } else {
              _tmpAllow_chat = _tmp_22 != 0;
            }
            final Boolean _tmpChat_to_admin;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfChatToAdmin)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfChatToAdmin);
            }
            if (_tmp_23 == null) {
              _tmpChat_to_admin = null;
            } else {
              _tmpChat_to_admin = _tmp_23 != 0;
            }
            final Boolean _tmpPhoto_page;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfPhotoPage)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfPhotoPage);
            }
            if (_tmp_24 == null) {
              _tmpPhoto_page = null;
            } else {
              _tmpPhoto_page = _tmp_24 != 0;
            }
            final Boolean _tmpQr_code;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfQrCode);
            }
            if (_tmp_25 == null) {
              _tmpQr_code = null;
            } else {
              _tmpQr_code = _tmp_25 != 0;
            }
            final Boolean _tmpQr_code_enable;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfQrCodeEnable)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfQrCodeEnable);
            }
            if (_tmp_26 == null) {
              _tmpQr_code_enable = null;
            } else {
              _tmpQr_code_enable = _tmp_26 != 0;
            }
            final String _tmpPhoto_page_who_can;
            _tmpPhoto_page_who_can = _cursor.getString(_cursorIndexOfPhotoPageWhoCan);
            final String _tmpDefault_homepage;
            _tmpDefault_homepage = _cursor.getString(_cursorIndexOfDefaultHomepage);
            _result = new JourneyResponse(_tmpId,_tmpCode,_tmpColor,_tmpContent,_tmpCreatedAt,_tmpDescription,_tmpFromDate,_tmpHomeLangScreen,_tmpHomeScreenSettings,_tmpMenuSettings,_tmpTabs,_tmpShowGlobalMap,_tmpIs_show_global_map,_tmpAvailable_tabs,_tmpFirst_item_tabs,_tmpHomeScreenCustom,_tmpImages,_tmpKeyword,_tmpName,_tmpSlug,_tmpTo_date,_tmpType,_tmpType_display,_tmpUpdated_at,_tmpLast_updated_at,_tmpUser,_tmpUser_id,_tmpWorkspace,_tmpSubscription,_tmpWorkspace_id,_tmpAds,_tmpTraveler,_tmpIsHomeDefault,_tmpOffline_status,_tmpIs_show_date,_tmpAllow_chat,_tmpChat_to_admin,_tmpPhoto_page,_tmpQr_code,_tmpQr_code_enable,_tmpPhoto_page_who_can,_tmpDefault_homepage);
          } else {
            // An unknown id, including one removed by deleteJourneyById, ends here with null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the row with isHomeDefault = 1, or null when none has it. Only the value 1 matches,
   * whereas getClosestJourneys lets through any non-zero flag.
   */
  @Override
  public Object getCurrentJourney(final Continuation<? super JourneyResponse> continuation) {
    // JOURNEYS in capitals names the same table, since SQLite table names are case-insensitive.
    // Nothing stops two rows from holding 1; in that case the first row the cursor returns is
    // used, and no ORDER BY fixes which.
    final String _sql = "SELECT * FROM JOURNEYS WHERE isHomeDefault = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<JourneyResponse>() {
      @Override
      public JourneyResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfHomeLangScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_homescreen");
          final int _cursorIndexOfHomeScreenSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_settings");
          final int _cursorIndexOfMenuSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_settings");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "show_global_map");
          final int _cursorIndexOfIsShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_global_map");
          final int _cursorIndexOfAvailableTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "available_tabs");
          final int _cursorIndexOfFirstItemTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "first_item_tabs");
          final int _cursorIndexOfHomeScreenCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_custom");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWorkspace = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
          final int _cursorIndexOfTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler");
          final int _cursorIndexOfIsHomeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeDefault");
          final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_status");
          final int _cursorIndexOfIsShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_date");
          final int _cursorIndexOfAllowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_chat");
          final int _cursorIndexOfChatToAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_to_admin");
          final int _cursorIndexOfPhotoPage = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
          final int _cursorIndexOfQrCodeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_qr_code");
          final int _cursorIndexOfPhotoPageWhoCan = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page_who_can");
          final int _cursorIndexOfDefaultHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_homepage");
          final JourneyResponse _result;
          // moveToFirst fails when no row is flagged, for example right after
          // removeAllJourneyDefault.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Date _tmpFromDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            _tmpFromDate = __dateConverter.fromTimestamp(_tmp_1);
            final HomeLangSettings _tmpHomeLangScreen;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHomeLangScreen);
            _tmpHomeLangScreen = __homeLangConverter.toHomeLangSettings(_tmp_2);
            final HomeScreenSettings _tmpHomeScreenSettings;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfHomeScreenSettings);
            _tmpHomeScreenSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_3);
            final HomeScreenSettings _tmpMenuSettings;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfMenuSettings);
            _tmpMenuSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_4);
            final HomeScreenSettings _tmpTabs;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfTabs);
            _tmpTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_5);
            final HomeScreenSettings _tmpShowGlobalMap;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfShowGlobalMap);
            _tmpShowGlobalMap = __homeSettingConverter.toHomeScreenSettings(_tmp_6);
            final Boolean _tmpIs_show_global_map;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsShowGlobalMap)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsShowGlobalMap);
            }
            if (_tmp_7 == null) {
              _tmpIs_show_global_map = null;
            } else {
              _tmpIs_show_global_map = _tmp_7 != 0;
            }
            final HomeScreenSettings _tmpAvailable_tabs;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAvailableTabs);
            _tmpAvailable_tabs = __homeSettingConverter.toHomeScreenSettings(_tmp_8);
            final HomeScreenSettings _tmpFirst_item_tabs;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfFirstItemTabs);
            _tmpFirst_item_tabs = __homeSettingConverter.toHomeScreenSettings(_tmp_9);
            final List<HomeScreenCustomMenu> _tmpHomeScreenCustom;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfHomeScreenCustom);
            _tmpHomeScreenCustom = __homeScreenCustomConverter.toHomeScreenCustomMenu(_tmp_10);
            final List<Attachment> _tmpImages;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = __imagesConverter.toImage(_tmp_11);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final Date _tmpTo_date;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfToDate);
            }
            _tmpTo_date = __dateConverter.fromTimestamp(_tmp_12);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpType_display;
            _tmpType_display = _cursor.getString(_cursorIndexOfTypeDisplay);
            final Date _tmpUpdated_at;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdated_at = __dateConverter.fromTimestamp(_tmp_13);
            final Date _tmpLast_updated_at;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLast_updated_at = __dateConverter.fromTimestamp(_tmp_14);
            final UserResponse _tmpUser;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfUser);
            _tmpUser = __userConverter.toUserResponse(_tmp_15);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            final Workspace _tmpWorkspace;
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfWorkspace);
            _tmpWorkspace = __workspaceConverter.toWorkspace(_tmp_16);
            final Subscription _tmpSubscription;
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfSubscription);
            _tmpSubscription = __subscriptionConverter.toSubscription(_tmp_17);
            final int _tmpWorkspace_id;
            _tmpWorkspace_id = _cursor.getInt(_cursorIndexOfWorkspaceId);
            final List<Advertisement> _tmpAds;
            final String _tmp_18;
            _tmp_18 = _cursor.getString(_cursorIndexOfAds);
            _tmpAds = __advertisementConverter.toAdvertisement(_tmp_18);
            final JourneyTraveller _tmpTraveler;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfTraveler);
            _tmpTraveler = __journeyTravellerConverter.toJourneyTraveller(_tmp_19);
            final boolean _tmpIsHomeDefault;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsHomeDefault);
            // Because the query selected rows with isHomeDefault = 1, this always reads back as
            // true here.
            _tmpIsHomeDefault = _tmp_20 != 0;
            final Integer _tmpOffline_status;
            if (_cursor.isNull(_cursorIndexOfOfflineStatus)) {
              _tmpOffline_status = null;
            } else {
              _tmpOffline_status = _cursor.getInt(_cursorIndexOfOfflineStatus);
            }
            final Boolean _tmpIs_show_date;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIsShowDate)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsShowDate);
            }
            if (_tmp_21 == null) {
              _tmpIs_show_date = null;
            } else {
              _tmpIs_show_date = _tmp_21 != 0;
            }
            final Boolean _tmpAllow_chat;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAllowChat)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAllowChat);
            }
            if (_tmp_22 == null) {
              _tmpAllow_chat = null;
            } else {
              _tmpAllow_chat = _tmp_22 != 0;
            }
            final Boolean _tmpChat_to_admin;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfChatToAdmin)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfChatToAdmin);
            }
            if (_tmp_23 == null) {
              _tmpChat_to_admin = null;
            } else {
              _tmpChat_to_admin = _tmp_23 != 0;
            }
            final Boolean _tmpPhoto_page;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfPhotoPage)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfPhotoPage);
            }
            if (_tmp_24 == null) {
              _tmpPhoto_page = null;
            } else {
              _tmpPhoto_page = _tmp_24 != 0;
            }
            final Boolean _tmpQr_code;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfQrCode);
            }
            if (_tmp_25 == null) {
              _tmpQr_code = null;
            } else {
              _tmpQr_code = _tmp_25 != 0;
            }
            final Boolean _tmpQr_code_enable;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfQrCodeEnable)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfQrCodeEnable);
            }
            if (_tmp_26 == null) {
              _tmpQr_code_enable = null;
            } else {
              _tmpQr_code_enable = _tmp_26 != 0;
            }
            final String _tmpPhoto_page_who_can;
            _tmpPhoto_page_who_can = _cursor.getString(_cursorIndexOfPhotoPageWhoCan);
            final String _tmpDefault_homepage;
            _tmpDefault_homepage = _cursor.getString(_cursorIndexOfDefaultHomepage);
            _result = new JourneyResponse(_tmpId,_tmpCode,_tmpColor,_tmpContent,_tmpCreatedAt,_tmpDescription,_tmpFromDate,_tmpHomeLangScreen,_tmpHomeScreenSettings,_tmpMenuSettings,_tmpTabs,_tmpShowGlobalMap,_tmpIs_show_global_map,_tmpAvailable_tabs,_tmpFirst_item_tabs,_tmpHomeScreenCustom,_tmpImages,_tmpKeyword,_tmpName,_tmpSlug,_tmpTo_date,_tmpType,_tmpType_display,_tmpUpdated_at,_tmpLast_updated_at,_tmpUser,_tmpUser_id,_tmpWorkspace,_tmpSubscription,_tmpWorkspace_id,_tmpAds,_tmpTraveler,_tmpIsHomeDefault,_tmpOffline_status,_tmpIs_show_date,_tmpAllow_chat,_tmpChat_to_admin,_tmpPhoto_page,_tmpQr_code,_tmpQr_code_enable,_tmpPhoto_page_who_can,_tmpDefault_homepage);
          } else {
            // A null here means no row is flagged, not that the table is empty.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and pooled query are freed even if a converter throws while rebuilding the
          // row.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the rows whose id appears in the array. The SQL is built per call because its
   * placeholder count depends on the array length.
   */
  @Override
  public Object deleteJourneyById(final int[] id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Example: id = {3, 7} gives DELETE FROM journeys WHERE id IN (?,?). An empty array gives
        // IN (), which SQLite treats as matching nothing, so no row is deleted. A null array
        // throws on id.length.
        _stringBuilder.append("DELETE FROM journeys WHERE id IN (");
        final int _inputSize = id.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled before the transaction begins. A very large array can exceed
        // SQLite's limit on bound parameters and fail here, before anything is deleted.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are 1-based, so _argIndex starts at 1 and advances once per element. For
        // {3, 7}, 3 goes to position 1 and 7 to position 2. A repeated id just binds the same
        // value twice, which changes nothing for IN.
        for (int _item : id) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // The delete and its commit share one transaction, so a failure removes no rows.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every row whose id is not in the array, keeping only the listed ids.
   */
  @Override
  public Object deleteJourneyByNotInId(final int[] id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // With NOT IN the empty case flips: id = {} gives NOT IN (), which is true for every row,
        // so the whole table is emptied, the same outcome as destroyDB. With id = {3, 7} and
        // stored ids 3, 5 and 7, only row 5 is deleted.
        _stringBuilder.append("DELETE FROM journeys WHERE id NOT IN (");
        final int _inputSize = id.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (int _item : id) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // The deleted-row count is discarded, so callers cannot learn from this method how many
          // journeys were removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
