/*
 * Creates and opens the Room-managed SQLite database that holds an events table keyed by track_id
 * and a users table keyed by user_id. createOpenHelper gives RoomOpenHelper a delegate that
 * builds, drops and checks that schema, then wraps it in the configured open-helper factory.
 * onOpen stores the live database and starts invalidation tracking before any registered callbacks
 * run. The two DAOs are built lazily, with one instance each per database, and are shared across
 * threads through double-checked locking on volatile fields. clearAllTables empties both tables in
 * one transaction, then checkpoints the log and compacts the file.
 */
package com.syvirio.analysis.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syvirio.analysis.db.dao.EventDao;
import com.syvirio.analysis.db.dao.EventDao_Impl;
import com.syvirio.analysis.db.dao.UserDao;
import com.syvirio.analysis.db.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room 数据库
 */
@SuppressWarnings("unchecked")
public final class AnalysisDB_Impl extends AnalysisDB {
  /**
   * Cached event DAO. It is volatile so that an instance published inside the synchronized block
   * is seen by the unlocked first check in eventDao().
   */
  private volatile EventDao _eventDao;

  /**
   * Cached user DAO, published the same way as the event DAO.
   */
  private volatile UserDao _userDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version is 1. The first hash passed below is the same string that
    // createAllTables writes into room_master_table, so the two must stay equal or opening an
    // existing file fails its identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every one of the eight columns is NOT NULL, so a bound null value makes the insert fail.
        // time is stored as INTEGER and all other columns as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`track_id` TEXT NOT NULL, `type` TEXT NOT NULL, `time` INTEGER NOT NULL, `distinct_id` TEXT NOT NULL, `login_id` TEXT NOT NULL, `anonymous_id` TEXT NOT NULL, `event` TEXT NOT NULL, `property` TEXT NOT NULL, PRIMARY KEY(`track_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
        // room_master_table holds a single fixed row that stores the schema identity hash. INSERT
        // OR REPLACE keeps it at one row even if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '251e18df0a7137297415eaa717497301')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables and leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and invalidation tracking is set up before the user callbacks, so
        // any onOpen callback already sees a tracked, usable database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // The expected schema must match createAllTables exactly. The last Column argument is the
        // primary-key position: 1 for the key column and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(8);
        _columnsEvents.put("track_id", new TableInfo.Column("track_id", "TEXT", true, 1));
        _columnsEvents.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsEvents.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsEvents.put("distinct_id", new TableInfo.Column("distinct_id", "TEXT", true, 0));
        _columnsEvents.put("login_id", new TableInfo.Column("login_id", "TEXT", true, 0));
        _columnsEvents.put("anonymous_id", new TableInfo.Column("anonymous_id", "TEXT", true, 0));
        _columnsEvents.put("event", new TableInfo.Column("event", "TEXT", true, 0));
        _columnsEvents.put("property", new TableInfo.Column("property", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        // Any difference in columns, types, nullability, keys, foreign keys or indices throws, and
        // the message shows both the expected and the found table.
        if (! _infoEvents.equals(_existingEvents)) {
          throw new IllegalStateException("Migration didn't properly handle events(com.syvirio.analysis.db.bean.EventBean).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(1);
        _columnsUsers.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          throw new IllegalStateException("Migration didn't properly handle users(com.syvirio.analysis.db.bean.UserBean).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
      }
    }, "251e18df0a7137297415eaa717497301", "328cf7c8ce8836364dc018f49dfcd14b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views are in use, so both maps stay empty and only events and users
    // are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events","users");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `users`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it also runs when a delete fails. The FULL checkpoint moves
      // write-ahead log content into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction from
      // the caller is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EventDao eventDao() {
    // Fast path with no lock. Once the DAO exists, calls never synchronize.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        // The check is repeated under the lock so that threads racing past the first check still
        // share one instance.
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Same lazy, locked creation as eventDao, here for the users table.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
