/*
 * Implements IntersectionDao over Room for the `intersection` table, which has string columns `id`
 * and `intersection`. Writes pass through an insertion adapter inside a transaction. The only
 * reader is a Single that queries the first row on each subscription. It fails with
 * EmptyResultSetException when the table is empty.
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

import com.evvadex.skinswipe.data.database.entity.IntersectionEntity;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class IntersectionDaoImpl implements IntersectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IntersectionEntity> __insertionAdapterOfIntersectionEntity;

  public IntersectionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntersectionEntity = new EntityInsertionAdapter<IntersectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `intersection` (`id`,`intersection`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntersectionEntity value) {
        // Position 1 is `id` and position 2 is the `intersection` column, following the query's
        // column list. Nulls are written as SQL NULL.
        if (value.getIntersectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIntersectionId());
        }
        if (value.getIntersectionInJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIntersectionInJson());
        }
      }
    };
    // The delete statement is created but never kept.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM intersection";
        return _query;
      }
    };
  }

  @Override
  public void insert(IntersectionEntity... intersection) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch. A failure on any entity skips
    // setTransactionSuccessful, so endTransaction rolls back all rows from that call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfIntersectionEntity.insert(intersection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<IntersectionEntity> observeIntersection() {
    // LIMIT 1 with no ORDER BY reads a single row, and which one is not fixed if several exist.
    final String _sql = "SELECT * FROM intersection LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<IntersectionEntity>() {
      @Override
      public IntersectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIntersectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIntersectionInJson = CursorUtil.getColumnIndexOrThrow(_cursor, "intersection");
          final IntersectionEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpIntersectionId;
            _tmpIntersectionId = _cursor.getString(_cursorIndexOfIntersectionId);
            final String _tmpIntersectionInJson;
            _tmpIntersectionInJson = _cursor.getString(_cursorIndexOfIntersectionInJson);
            _result = new IntersectionEntity(_tmpIntersectionId,_tmpIntersectionInJson);
          } else {
            _result = null;
          }
          // Example: with an empty table, moveToFirst returns false, _result stays null, and the
          // subscriber gets onError instead of a value.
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
