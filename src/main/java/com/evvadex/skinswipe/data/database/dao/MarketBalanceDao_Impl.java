package com.evvadex.skinswipe.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvadex.skinswipe.data.database.entities.MarketBalanceEntity;

import java.util.concurrent.Callable;

/**
 * Room access to the market_balance table. Reads take the first row only (LIMIT 1).
 */
public final class MarketBalanceDao_Impl implements MarketBalanceDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<MarketBalanceEntity> __insertionAdapterOfMarketBalanceEntity;
    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public MarketBalanceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMarketBalanceEntity = new EntityInsertionAdapter<MarketBalanceEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `market_balance` (`id`,`balance`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MarketBalanceEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getBalance() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindDouble(2, value.getBalance());
                }
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM market_balance";
            }
        };
    }

    @Override
    public void insertMarketBalance(final MarketBalanceEntity... entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMarketBalanceEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void dropTable() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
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
    public MarketBalanceEntity getMarketBalance() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM market_balance LIMIT 1", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final MarketBalanceEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new MarketBalanceEntity();
                _result.setId(_cursor.getString(_cursorIndexOfId));
                _result.setBalance(_cursor.isNull(_cursorIndexOfBalance) ? null : _cursor.getDouble(_cursorIndexOfBalance));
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
    public LiveData<MarketBalanceEntity> getMarketBalanceLiveData() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM market_balance LIMIT 1", 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"market_balance"}, false, new Callable<MarketBalanceEntity>() {
            @Override
            public MarketBalanceEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final MarketBalanceEntity _result;
                    if (_cursor.moveToFirst()) {
                        _result = new MarketBalanceEntity();
                        _result.setId(_cursor.getString(_cursorIndexOfId));
                        _result.setBalance(_cursor.isNull(_cursorIndexOfBalance) ? null : _cursor.getDouble(_cursorIndexOfBalance));
                    } else {
                        _result = null;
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
