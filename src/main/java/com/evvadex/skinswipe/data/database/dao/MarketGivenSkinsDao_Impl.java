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

import com.evvadex.skinswipe.data.database.entities.MarketGivenSkinsEntity;

import java.util.concurrent.Callable;

/**
 * Room access to the market_given_skins table. Reads take the first row only (LIMIT 1).
 */
public final class MarketGivenSkinsDao_Impl implements MarketGivenSkinsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<MarketGivenSkinsEntity> __insertionAdapterOfMarketGivenSkinsEntity;
    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public MarketGivenSkinsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMarketGivenSkinsEntity = new EntityInsertionAdapter<MarketGivenSkinsEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `market_given_skins` (`id`,`given_skins`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MarketGivenSkinsEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getGivenSkinsJson() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGivenSkinsJson());
                }
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM market_given_skins";
            }
        };
    }

    @Override
    public void insertMarketGivenSkins(final MarketGivenSkinsEntity... entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMarketGivenSkinsEntity.insert(entity);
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
    public MarketGivenSkinsEntity getMarketGivenSkins() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM market_given_skins LIMIT 1", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGivenSkinsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "given_skins");
            final MarketGivenSkinsEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new MarketGivenSkinsEntity();
                _result.setId(_cursor.getString(_cursorIndexOfId));
                _result.setGivenSkinsJson(_cursor.getString(_cursorIndexOfGivenSkinsJson));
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
    public LiveData<MarketGivenSkinsEntity> getMarketGivenSkinsLiveData() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM market_given_skins LIMIT 1", 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"market_given_skins"}, false, new Callable<MarketGivenSkinsEntity>() {
            @Override
            public MarketGivenSkinsEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfGivenSkinsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "given_skins");
                    final MarketGivenSkinsEntity _result;
                    if (_cursor.moveToFirst()) {
                        _result = new MarketGivenSkinsEntity();
                        _result.setId(_cursor.getString(_cursorIndexOfId));
                        _result.setGivenSkinsJson(_cursor.getString(_cursorIndexOfGivenSkinsJson));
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
