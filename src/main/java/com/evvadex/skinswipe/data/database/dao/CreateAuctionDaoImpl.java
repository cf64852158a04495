/*
 * Implements CreateAuctionDao over Room for the `create_auction` table, which has string columns
 * `id` and `given_skins`. Writes pass through an insertion adapter inside a transaction. Both
 * readers take the first row of the table and map it with the same column lookups. The synchronous
 * reader reports an empty table as null, and the Rx reader reports it as an
 * EmptyResultSetException error.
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

import com.evvadex.skinswipe.data.database.entity.CreateAuctionEntity;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class CreateAuctionDaoImpl implements CreateAuctionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreateAuctionEntity> __insertionAdapterOfCreateAuctionEntity;

  public CreateAuctionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Each entity is written with INSERT OR REPLACE, so a row that conflicts on a unique key
    // replaces the stored one instead of failing the insert.
    this.__insertionAdapterOfCreateAuctionEntity = new EntityInsertionAdapter<CreateAuctionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `create_auction` (`id`,`given_skins`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateAuctionEntity value) {
        // Position 1 feeds `id` and position 2 feeds `given_skins`, matching the order of the
        // column list. A null getter result is bound as SQL NULL, and getString later reads it
        // back as null.
        if (value.getCreateAuctionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreateAuctionId());
        }
        if (value.getGivenSkinsJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGivenSkinsJson());
        }
      }
    };
    // The delete statement is created but never kept.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM create_auction";
        return _query;
      }
    };
  }

  @Override
  public void insert(CreateAuctionEntity... createAuction) {
    __db.assertNotSuspendingTransaction();
    // Example: insert(a, b) where writing b throws. setTransactionSuccessful never runs, so
    // endTransaction undoes a as well, and the table is left as it was before the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreateAuctionEntity.insert(createAuction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CreateAuctionEntity getCreateAuction() {
    // LIMIT 1 without ORDER BY means only one row is read. If several rows exist, which one is
    // returned is not fixed.
    final String _sql = "SELECT * FROM create_auction LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name before the cursor moves, so a schema without `given_skins`
      // throws even when there are no rows.
      final int _cursorIndexOfCreateAuctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGivenSkinsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "given_skins");
      final CreateAuctionEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCreateAuctionId;
        _tmpCreateAuctionId = _cursor.getString(_cursorIndexOfCreateAuctionId);
        final String _tmpGivenSkinsJson;
        _tmpGivenSkinsJson = _cursor.getString(_cursorIndexOfGivenSkinsJson);
        _result = new CreateAuctionEntity(_tmpCreateAuctionId,_tmpGivenSkinsJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed whether the method returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<CreateAuctionEntity> observeCreateAuction() {
    final String _sql = "SELECT * FROM create_auction LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query does not run at this point. It runs inside call each time the Single is
    // subscribed.
    return RxRoom.createSingle(new Callable<CreateAuctionEntity>() {
      @Override
      public CreateAuctionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreateAuctionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGivenSkinsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "given_skins");
          final CreateAuctionEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpCreateAuctionId;
            _tmpCreateAuctionId = _cursor.getString(_cursorIndexOfCreateAuctionId);
            final String _tmpGivenSkinsJson;
            _tmpGivenSkinsJson = _cursor.getString(_cursorIndexOfGivenSkinsJson);
            _result = new CreateAuctionEntity(_tmpCreateAuctionId,_tmpGivenSkinsJson);
          } else {
            _result = null;
          }
          // Turns an empty table into an error, since a Single has no way to deliver a null value.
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
