/*
 * Implements CreateBetDao over Room for the `create_bet` table, which has string columns `id`,
 * `given_skins` and `auction`. insert writes entities through an insertion adapter inside a
 * transaction. getCreateBet and observeCreateBet run the same first-row query and build a
 * CreateBetEntity from the three columns in that order. An empty table gives null from the first
 * and an EmptyResultSetException error from the second.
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

import com.evvadex.skinswipe.data.database.entity.CreateBetEntity;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class CreateBetDaoImpl implements CreateBetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreateBetEntity> __insertionAdapterOfCreateBetEntity;

  public CreateBetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The statement is compiled once per adapter and rebound for each entity. OR REPLACE swaps out
    // any stored row that collides on a unique key rather than aborting.
    this.__insertionAdapterOfCreateBetEntity = new EntityInsertionAdapter<CreateBetEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `create_bet` (`id`,`given_skins`,`auction`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateBetEntity value) {
        // The bind positions 1, 2 and 3 line up with `id`, `given_skins` and `auction` in the
        // query text. A new column must be added to both in the same place. Nulls are stored as
        // SQL NULL through bindNull.
        if (value.getCreateBetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreateBetId());
        }
        if (value.getGivenSkinsJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGivenSkinsJson());
        }
        if (value.getAuctionJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuctionJson());
        }
      }
    };
    // The delete statement is created but never kept.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM create_bet";
        return _query;
      }
    };
  }

  @Override
  public void insert(CreateBetEntity... createBet) {
    __db.assertNotSuspendingTransaction();
    // All entities in one call commit together. An exception skips setTransactionSuccessful, so
    // endTransaction rolls back every row of that call, and an empty call commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreateBetEntity.insert(createBet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CreateBetEntity getCreateBet() {
    // Blocks the calling thread. Returns null on an empty table, otherwise the first row SQLite
    // yields, which is not fixed when several rows exist.
    final String _sql = "SELECT * FROM create_bet LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookups come before moveToFirst, so a renamed column fails here even on an empty
      // table.
      final int _cursorIndexOfCreateBetId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGivenSkinsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "given_skins");
      final int _cursorIndexOfAuctionJson = CursorUtil.getColumnIndexOrThrow(_cursor, "auction");
      final CreateBetEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCreateBetId;
        _tmpCreateBetId = _cursor.getString(_cursorIndexOfCreateBetId);
        final String _tmpGivenSkinsJson;
        _tmpGivenSkinsJson = _cursor.getString(_cursorIndexOfGivenSkinsJson);
        final String _tmpAuctionJson;
        _tmpAuctionJson = _cursor.getString(_cursorIndexOfAuctionJson);
        // Constructor arguments follow the order id, given skins, auction, which is the same order
        // the columns are bound on insert.
        _result = new CreateBetEntity(_tmpCreateBetId,_tmpGivenSkinsJson,_tmpAuctionJson);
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
  public Single<CreateBetEntity> observeCreateBet() {
    final String _sql = "SELECT * FROM create_bet LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription reruns call against the same statement, so the query reflects the table at
    // the moment of subscription.
    return RxRoom.createSingle(new Callable<CreateBetEntity>() {
      @Override
      public CreateBetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreateBetId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGivenSkinsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "given_skins");
          final int _cursorIndexOfAuctionJson = CursorUtil.getColumnIndexOrThrow(_cursor, "auction");
          final CreateBetEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpCreateBetId;
            _tmpCreateBetId = _cursor.getString(_cursorIndexOfCreateBetId);
            final String _tmpGivenSkinsJson;
            _tmpGivenSkinsJson = _cursor.getString(_cursorIndexOfGivenSkinsJson);
            final String _tmpAuctionJson;
            _tmpAuctionJson = _cursor.getString(_cursorIndexOfAuctionJson);
            _result = new CreateBetEntity(_tmpCreateBetId,_tmpGivenSkinsJson,_tmpAuctionJson);
          } else {
            _result = null;
          }
          // Example: with zero rows, moveToFirst is false and _result is null, so the subscriber
          // receives onError rather than a value.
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
