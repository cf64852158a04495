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

import com.evvadex.skinswipe.data.database.entities.MarketTakenSkinsEntity;

import java.util.concurrent.Callable;

/**
 * Room access to the market_taken_skins table. Reads take the first row only (LIMIT 1).
 */
public final class MarketTakenSkinsDao_Impl implements MarketTakenSkinsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<MarketTakenSkinsEntity> __insertionAdapterOfMarketTakenSkinsEntity;
    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public MarketTakenSkinsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMarketTakenSkinsEntity = new EntityInsertionAdapter<MarketTakenSkinsEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `market_taken_skins` (`id`,`taken_skins`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MarketTakenSkinsEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTakenSkinsJson() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTakenSkinsJson());
                }
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM market_taken_skins";
            }
        };
    }

    @Override
    public void insertMarketTakenSkins(final MarketTakenSkinsEntity... entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMarketTakenSkinsEntity.insert(entity);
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
    public MarketTakenSkinsEntity getMarketTakenSkins() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM market_taken_skins LIMIT 1", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTakenSkinsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_skins");
            final MarketTakenSkinsEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new MarketTakenSkinsEntity();
                _result.setId(_cursor.getString(_cursorIndexOfId));
                _result.setTakenSkinsJson(_cursor.getString(_cursorIndexOfTakenSkinsJson));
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
    public LiveData<MarketTakenSkinsEntity> getMarketTakenSkinsLiveData() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM market_taken_skins LIMIT 1", 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"market_taken_skins"}, false, new Callable<MarketTakenSkinsEntity>() {
            @Override
            public MarketTakenSkinsEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTakenSkinsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_skins");
                    final MarketTakenSkinsEntity _result;
                    if (_cursor.moveToFirst()) {
                        _result = new MarketTakenSkinsEntity();
                        _result.setId(_cursor.getString(_cursorIndexOfId));
                        _result.setTakenSkinsJson(_cursor.getString(_cursorIndexOfTakenSkinsJson));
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
