/*
 * Concrete Room database for this schema. createOpenHelper defines how the single
 * EditTreeCacheData table is created, dropped, opened and checked against the expected layout.
 * createInvalidationTracker names that table so LiveData queries rerun after writes to it, and
 * getDao lazily builds one shared DAO. clearAllTables empties the table in a transaction and then
 * compacts the file. No migrations or type converters are registered.
 */
package com.selvano.android.mytreewarehouse.room;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EditTreeCacheDataBase_Impl extends EditTreeCacheDataBase {
  // volatile, so the double-checked creation in getDao publishes a fully built DAO to other
  // threads.
  private volatile EditTreeCacheDataDao _editTreeCacheDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate's 1 is the schema version and matches version = 1 in @Database. The two strings
    // passed after the Delegate are the identity hashes that RoomOpenHelper compares with
    // room_master_table to detect a schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EditTreeCacheData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone` TEXT, `response` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash so a later open can tell whether the file's schema still
        // matches this class.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '562404eaaed6b7b16961d0737897c24a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration; registered callbacks are told only after the table is
        // dropped.
        _db.execSQL("DROP TABLE IF EXISTS `EditTreeCacheData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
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
        // The database is stored and the tracker initialised before the callbacks run, so both are
        // ready when a callback queries.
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
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table: id as a non-null INTEGER primary key at position 1, and phone
        // and response as nullable TEXT, with no foreign keys or indices. It compares this with
        // what TableInfo.read finds on disk. Any difference, such as a missing response column,
        // fails validation with both descriptions in the message.
        final HashMap<String, TableInfo.Column> _columnsEditTreeCacheData = new HashMap<String, TableInfo.Column>(3);
        _columnsEditTreeCacheData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditTreeCacheData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditTreeCacheData.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEditTreeCacheData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEditTreeCacheData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEditTreeCacheData = new TableInfo("EditTreeCacheData", _columnsEditTreeCacheData, _foreignKeysEditTreeCacheData, _indicesEditTreeCacheData);
        final TableInfo _existingEditTreeCacheData = TableInfo.read(_db, "EditTreeCacheData");
        if (! _infoEditTreeCacheData.equals(_existingEditTreeCacheData)) {
          return new RoomOpenHelper.ValidationResult(false, "EditTreeCacheData(com.selvano.android.mytreewarehouse.room.EditTreeCacheData).\n"
                  + " Expected:\n" + _infoEditTreeCacheData + "\n"
                  + " Found:\n" + _existingEditTreeCacheData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "562404eaaed6b7b16961d0737897c24a", "9a67da3eb4be5e2a36a4f7cfcc21e414");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only EditTreeCacheData is tracked; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EditTreeCacheData");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EditTreeCacheData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the database
      // file. VACUUM then shrinks the file; it cannot run inside a transaction, so it is skipped
      // while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO uses no converters, so it maps to an empty list.
    _typeConvertersMap.put(EditTreeCacheDataDao.class, EditTreeCacheDataDao_Impl.getConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public EditTreeCacheDataDao getDao() {
    // Double-checked lazy creation: the unlocked fast path returns the cached DAO, and the locked
    // recheck stops two threads from each building one.
    if (_editTreeCacheDataDao != null) {
      return _editTreeCacheDataDao;
    } else {
      synchronized(this) {
        if(_editTreeCacheDataDao == null) {
          _editTreeCacheDataDao = new EditTreeCacheDataDao_Impl(this);
        }
        return _editTreeCacheDataDao;
      }
    }
  }
}
