/*
 * Stores and reads filter settings in the `super_trade_filters` SQLite table through Room, with
 * columns `id`, `filters_type` and `filters`. Each instance wraps one `RoomDatabase` and builds
 * two reusable statements up front: an insert-or-replace adapter for writes and a delete-all
 * statement for clearing. Writes and the clear run inside their own transactions. Reads take the
 * first row either directly, returning null when the table is empty, or as an RxJava `Single` that
 * signals an error when the table is empty.
 */
package com.evvadex.skinswipe.data.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvadex.skinswipe.data.database.entities.SuperTradeFiltersEntity;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class SuperTradeFiltersDao_Impl implements SuperTradeFiltersDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so on a constraint conflict the existing row is replaced instead of
   * the insert failing.
   */
  private final EntityInsertionAdapter<SuperTradeFiltersEntity> __insertionAdapterOfSuperTradeFiltersEntity;

  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public SuperTradeFiltersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuperTradeFiltersEntity = new EntityInsertionAdapter<SuperTradeFiltersEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `super_trade_filters` (`id`,`filters_type`,`filters`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuperTradeFiltersEntity value) {
        // The placeholders 1 to 3 follow the column order in the INSERT; each nullable getter
        // binds SQL NULL rather than a string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFiltersType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFiltersType());
        }
        if (value.getFiltersJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFiltersJson());
        }
      }
    };
    // Despite the method name, this statement deletes every row and leaves the table itself in
    // place.
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM super_trade_filters";
        return _query;
      }
    };
  }

  @Override
  public void dropTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    // The transaction makes the delete all-or-nothing, and the finally block hands the shared
    // statement back even if the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public void insertSuperTradeFiltersEntity(SuperTradeFiltersEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities go in one transaction, so if any insert throws, none are committed.
      // An empty array commits an empty transaction.
      __insertionAdapterOfSuperTradeFiltersEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SuperTradeFiltersEntity getSuperTradeFiltersEntity() {
    // There is no ORDER BY, so when several rows exist, SQLite does not define which one is
    // returned. An empty table yields null.
    final String _sql = "SELECT * FROM super_trade_filters LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once per query. A missing column throws here instead
      // of returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFiltersType = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_type");
      final int _cursorIndexOfFiltersJson = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final SuperTradeFiltersEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpFiltersType;
        _tmpFiltersType = _cursor.getString(_cursorIndexOfFiltersType);
        final String _tmpFiltersJson;
        _tmpFiltersJson = _cursor.getString(_cursorIndexOfFiltersJson);
        _result = new SuperTradeFiltersEntity(_tmpId,_tmpFiltersType,_tmpFiltersJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query object is released only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public Single<SuperTradeFiltersEntity> getSuperTradeFiltersEntitySingle() {
    final String _sql = "SELECT * FROM super_trade_filters LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on each subscription, not when this method is called, which is why the
    // statement is built now and reused inside the callable.
    return RxRoom.createSingle(new Callable<SuperTradeFiltersEntity>() {
      @Override
      public SuperTradeFiltersEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFiltersType = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_type");
          final int _cursorIndexOfFiltersJson = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final SuperTradeFiltersEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFiltersType;
            _tmpFiltersType = _cursor.getString(_cursorIndexOfFiltersType);
            final String _tmpFiltersJson;
            _tmpFiltersJson = _cursor.getString(_cursorIndexOfFiltersJson);
            _result = new SuperTradeFiltersEntity(_tmpId,_tmpFiltersType,_tmpFiltersJson);
          } else {
            _result = null;
          }
          // A `Single` cannot emit null, so an empty table becomes an error here, whereas the
          // blocking variant returns null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Each subscription reuses the statement, so it is released only when the callable is
        // finalized, not after each query.
        _statement.release();
      }
    });
  }
}
