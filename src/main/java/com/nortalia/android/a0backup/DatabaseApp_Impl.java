/*
 * Room database implementation backing DatabaseApp: it builds the SQLite open helper, tracks the
 * one table DbRoomApp, and hands out a single EntryDao. createOpenHelper wraps OpenDelegate in a
 * RoomOpenHelper, which creates or validates schema version 1 using the identity hash also stored
 * in room_master_table. On open, the delegate records the database and starts invalidation
 * tracking before running any registered callbacks. getDao lazily creates the DAO once per
 * database object.
 */
package com.nortalia.android.a0backup;

import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.entry.EntryDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.util.DBUtil;

public final class DatabaseApp_Impl extends DatabaseApp {
  /**
   * Volatile so that the unlocked read in getDao sees a DAO fully built by another thread.
   */
  public volatile EntryDao _dao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches only DbRoomApp.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbRoomApp");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first string is the schema identity hash that createAllTables writes into
    // room_master_table; RoomOpenHelper compares the stored value with it when the database opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new OpenDelegate(1),
            "d00761d0cc9312ceb572f56df8188326", "ef70aef78560680a7b9da58289442c11");
    final Context _context = configuration.context;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags are passed positionally into the open-helper configuration; the name
    // comes from the configuration that DatabaseApp built as "DbRoomApp".
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so schema changes from version 1 need explicit migrations.
    return Arrays.<Migration>asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // EntryDao needs no type converters, hence the empty list.
    _typeConvertersMap.put(EntryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final EntryDao getDao() {
    // Fast path without locking; the synchronized block below re-checks so that two first callers
    // still share one DAO.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new EntryDao(this);
        }
        return _dao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread even though the builder allows main-thread queries, so callers
    // must run this on a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes rows but keeps the table; committed only if no exception occurs before
      // setTransactionSuccessful.
      _db.execSQL("DELETE FROM `DbRoomApp`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * Schema version 1: the one table DbRoomApp, whose columns EntryDao, EntryMutationAdapter and
   * EntryListViewModel read and bind.
   */
  final class OpenDelegate extends RoomOpenHelper.Delegate {
    OpenDelegate(int version) {
      super(version);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
      // The id column autoincrements, so a new Entry saved with id 0 gets the next id; all four
      // text columns accept null.
      _db.execSQL("CREATE TABLE IF NOT EXISTS `DbRoomApp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nama` TEXT, `alamat` TEXT, `keterangan` TEXT, `deskripsitambahan` TEXT)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // Row id 42 is the fixed slot for the identity hash; INSERT OR REPLACE keeps that slot to a
      // single row.
      _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd00761d0cc9312ceb572f56df8188326')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
      _db.execSQL("DROP TABLE IF EXISTS `DbRoomApp`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
      if (mCallbacks != null) {
        for (int _i = 0; _i < mCallbacks.size(); _i++) {
          mCallbacks.get(_i).onCreate(_db);
        }
      }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
      // Recorded before callbacks run, so callbacks already see an open database.
      mDatabase = _db;
      internalInitInvalidationTracker(_db);
      if (mCallbacks != null) {
        for (int _i = 0; _i < mCallbacks.size(); _i++) {
          mCallbacks.get(_i).onOpen(_db);
        }
      }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
      // Drops full-text-search sync triggers before migrating, so a migration starts without them
      // in place.
      DBUtil.dropFtsSyncTriggers(_db);
    }
  }
}
