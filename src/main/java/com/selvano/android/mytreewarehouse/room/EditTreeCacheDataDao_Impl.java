/*
 * Implements the cache DAO with prepared statements: an insertion adapter, delete and update
 * adapters keyed on id, and a shared DELETE statement for deleteAll. Each write runs in its own
 * transaction on the RoomDatabase. getAllLiveData returns a LiveData that the invalidation tracker
 * reruns whenever EditTreeCacheData changes, mapping each cursor row back to an EditTreeCacheData.
 */
package com.selvano.android.mytreewarehouse.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EditTreeCacheDataDao_Impl implements EditTreeCacheDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EditTreeCacheData> __insertionAdapterOfEditTreeCacheData;

  private final EntityDeletionOrUpdateAdapter<EditTreeCacheData> __deletionAdapterOfEditTreeCacheData;

  private final EntityDeletionOrUpdateAdapter<EditTreeCacheData> __updateAdapterOfEditTreeCacheData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EditTreeCacheDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEditTreeCacheData = new EntityInsertionAdapter<EditTreeCacheData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a cacheId of 0 into NULL, so SQLite assigns the next AUTOINCREMENT
        // id. For example, a new EditTreeCacheData() with cacheId 0 gets a fresh id, while cacheId
        // 5 is stored as 5 and, because of OR ABORT, fails if id 5 already exists.
        return "INSERT OR ABORT INTO `EditTreeCacheData` (`id`,`phone`,`response`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditTreeCacheData value) {
        // Parameter 1 is id. A null phone or JSON is bound as SQL NULL, because bindString rejects
        // null.
        stmt.bindLong(1, value.getCacheId());
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        if (value.getResponseJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResponseJson());
        }
      }
    };
    this.__deletionAdapterOfEditTreeCacheData = new EntityDeletionOrUpdateAdapter<EditTreeCacheData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EditTreeCacheData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditTreeCacheData value) {
        stmt.bindLong(1, value.getCacheId());
      }
    };
    this.__updateAdapterOfEditTreeCacheData = new EntityDeletionOrUpdateAdapter<EditTreeCacheData>(__db) {
      @Override
      public String createQuery() {
        // id is both set to and matched against the same cacheId, so an update never moves a row.
        // A cacheId with no matching row changes nothing and raises no error.
        return "UPDATE OR ABORT `EditTreeCacheData` SET `id` = ?,`phone` = ?,`response` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditTreeCacheData value) {
        stmt.bindLong(1, value.getCacheId());
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        if (value.getResponseJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResponseJson());
        }
        // Parameter 4 feeds the WHERE clause.
        stmt.bindLong(4, value.getCacheId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EditTreeCacheData";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Throws inside a suspending transaction. The database is built without allowing main-thread
    // queries, so beginTransaction also rejects a call from the main thread.
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, so the next call can reuse it even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void update(EditTreeCacheData... fastPublish02DetailRespons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so if one update aborts, none of the array's updates are
      // kept.
      __updateAdapterOfEditTreeCacheData.handleMultiple(fastPublish02DetailRespons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(EditTreeCacheData... fastPublish02DetailRespons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One conflicting insert rolls back the whole batch. An empty array commits nothing.
      __insertionAdapterOfEditTreeCacheData.insert(fastPublish02DetailRespons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<EditTreeCacheData>> getAllLiveData() {
    final String _sql = "SELECT * FROM EditTreeCacheData ORDER BY ID DESC";
    // 0 bind arguments, since the query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks the query as not running in a transaction. While observed, the callable reruns
    // after each change to EditTreeCacheData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EditTreeCacheData"}, false, new Callable<List<EditTreeCacheData>>() {
      @Override
      public List<EditTreeCacheData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run; getColumnIndexOrThrow throws if the table
          // lacks id, phone or response.
          final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfResponseJson = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final List<EditTreeCacheData> _result = new ArrayList<EditTreeCacheData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EditTreeCacheData _item;
            _item = new EditTreeCacheData();
            final int _tmpCacheId;
            _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
            _item.setCacheId(_tmpCacheId);
            final String _tmpPhone;
            // NULL is checked explicitly, so a NULL column yields a null field rather than a
            // string.
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpResponseJson;
            if (_cursor.isNull(_cursorIndexOfResponseJson)) {
              _tmpResponseJson = null;
            } else {
              _tmpResponseJson = _cursor.getString(_cursorIndexOfResponseJson);
            }
            _item.setResponseJson(_tmpResponseJson);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to Room's pool only when the callable is finalized, because every
        // rerun needs it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getConverters() {
    return Collections.emptyList();
  }
}
