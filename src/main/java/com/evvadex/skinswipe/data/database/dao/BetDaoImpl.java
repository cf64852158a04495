/*
 * Implements BetDao over a Room database for the `bet` table, whose `id` and `bet` columns both
 * hold strings. insert runs the insertion adapter built in the constructor inside one transaction.
 * getBet and observeBet run the same one-row query and map the cursor the same way. They differ on
 * an empty table: getBet returns null, while observeBet fails with EmptyResultSetException.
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

import com.evvadex.skinswipe.data.database.entity.BetEntity;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class BetDaoImpl implements BetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BetEntity> __insertionAdapterOfBetEntity;

  public BetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its INSERT once and rebinds it for each entity. With OR REPLACE, a row
    // that breaks a unique or primary key constraint is deleted and the new row is written
    // instead.
    this.__insertionAdapterOfBetEntity = new EntityInsertionAdapter<BetEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bet` (`id`,`bet`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BetEntity value) {
        // Parameter positions follow the column list in the query: 1 is `id` and 2 is `bet`, so
        // both sides must be reordered together. Nulls go through bindNull so the column stores
        // SQL NULL.
        if (value.getBetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBetId());
        }
        if (value.getBetJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBetJson());
        }
      }
    };
    // The delete statement is created but never kept.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bet";
        return _query;
      }
    };
  }

  @Override
  public void insert(BetEntity... bet) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the varargs batch atomic. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already written. With no arguments, it
    // commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBetEntity.insert(bet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BetEntity getBet() {
    // Runs on the calling thread and returns null when the table is empty. With no ORDER BY,
    // SQLite decides which of several rows comes first.
    final String _sql = "SELECT * FROM bet LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBetId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBetJson = CursorUtil.getColumnIndexOrThrow(_cursor, "bet");
      final BetEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpBetId;
        _tmpBetId = _cursor.getString(_cursorIndexOfBetId);
        final String _tmpBetJson;
        _tmpBetJson = _cursor.getString(_cursorIndexOfBetJson);
        _result = new BetEntity(_tmpBetId,_tmpBetJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<BetEntity> observeBet() {
    final String _sql = "SELECT * FROM bet LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<BetEntity>() {
      @Override
      public BetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBetId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBetJson = CursorUtil.getColumnIndexOrThrow(_cursor, "bet");
          final BetEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpBetId;
            _tmpBetId = _cursor.getString(_cursorIndexOfBetId);
            final String _tmpBetJson;
            _tmpBetJson = _cursor.getString(_cursorIndexOfBetJson);
            _result = new BetEntity(_tmpBetId,_tmpBetJson);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table reaches the subscriber as an error rather
          // than as the null that getBet returns.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
