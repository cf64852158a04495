/*
 * Implements CreateTradeDao over Room for the `create_trade` table, which has four string columns:
 * `id`, `edited_id`, `given_skins` and `taken_skins`. insert hands entities to an insertion
 * adapter inside one transaction. getCreateTrade and observeCreateTrade share a first-row query
 * and build the entity from the four columns in the order above. On an empty table, the
 * synchronous reader returns null and the Rx reader emits EmptyResultSetException.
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

import com.evvadex.skinswipe.data.database.entity.CreateTradeEntity;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class CreateTradeDaoImpl implements CreateTradeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreateTradeEntity> __insertionAdapterOfCreateTradeEntity;

  public CreateTradeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter reuses one compiled INSERT for every entity. With OR REPLACE, a key collision
    // replaces the stored row instead of raising a constraint error.
    this.__insertionAdapterOfCreateTradeEntity = new EntityInsertionAdapter<CreateTradeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `create_trade` (`id`,`edited_id`,`given_skins`,`taken_skins`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateTradeEntity value) {
        // Positions 1 to 4 map to `id`, `edited_id`, `given_skins` and `taken_skins`. Position 4
        // takes getTakeSkinsJson, so that getter feeds the `taken_skins` column.
        if (value.getCreateTradeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreateTradeId());
        }
        // Example: an entity whose getEditedId returns null binds NULL at position 2. getString
        // later reads null back, so the null survives a round trip.
        if (value.getEditedId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEditedId());
        }
        if (value.getGivenSkinsJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGivenSkinsJson());
        }
        if (value.getTakeSkinsJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTakeSkinsJson());
        }
      }
    };
    // The delete statement is created but never kept.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM create_trade";
        return _query;
      }
    };
  }

  @Override
  public void insert(CreateTradeEntity... createTrade) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch makes it all-or-nothing. If a later entity throws,
    // setTransactionSuccessful is skipped and endTransaction discards the earlier rows of that
    // call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreateTradeEntity.insert(createTrade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CreateTradeEntity getCreateTrade() {
    // Runs synchronously and returns null when there are no rows. Without ORDER BY, the row picked
    // among several is up to SQLite.
    final String _sql = "SELECT * FROM create_trade LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All four column indexes are resolved before the cursor moves, so a missing column throws
      // even with no rows.
      final int _cursorIndexOfCreateTradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEditedId = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_id");
      final int _cursorIndexOfGivenSkinsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "given_skins");
      final int _cursorIndexOfTakeSkinsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_skins");
      final CreateTradeEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCreateTradeId;
        _tmpCreateTradeId = _cursor.getString(_cursorIndexOfCreateTradeId);
        final String _tmpEditedId;
        _tmpEditedId = _cursor.getString(_cursorIndexOfEditedId);
        final String _tmpGivenSkinsJson;
        _tmpGivenSkinsJson = _cursor.getString(_cursorIndexOfGivenSkinsJson);
        final String _tmpTakeSkinsJson;
        _tmpTakeSkinsJson = _cursor.getString(_cursorIndexOfTakeSkinsJson);
        // Arguments go in the order id, edited id, given skins, taken skins. This matches the
        // insert binding, so a stored entity reads back field for field.
        _result = new CreateTradeEntity(_tmpCreateTradeId,_tmpEditedId,_tmpGivenSkinsJson,_tmpTakeSkinsJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on exception, closing the cursor and returning the statement to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<CreateTradeEntity> observeCreateTrade() {
    final String _sql = "SELECT * FROM create_trade LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs inside call on each subscription, not when this method is invoked.
    return RxRoom.createSingle(new Callable<CreateTradeEntity>() {
      @Override
      public CreateTradeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreateTradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEditedId = CursorUtil.getColumnIndexOrThrow(_cursor, "edited_id");
          final int _cursorIndexOfGivenSkinsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "given_skins");
          final int _cursorIndexOfTakeSkinsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_skins");
          final CreateTradeEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpCreateTradeId;
            _tmpCreateTradeId = _cursor.getString(_cursorIndexOfCreateTradeId);
            final String _tmpEditedId;
            _tmpEditedId = _cursor.getString(_cursorIndexOfEditedId);
            final String _tmpGivenSkinsJson;
            _tmpGivenSkinsJson = _cursor.getString(_cursorIndexOfGivenSkinsJson);
            final String _tmpTakeSkinsJson;
            _tmpTakeSkinsJson = _cursor.getString(_cursorIndexOfTakeSkinsJson);
            _result = new CreateTradeEntity(_tmpCreateTradeId,_tmpEditedId,_tmpGivenSkinsJson,_tmpTakeSkinsJson);
          } else {
            _result = null;
          }
          // An empty table is reported as an error because a Single cannot complete with a null
          // value.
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
