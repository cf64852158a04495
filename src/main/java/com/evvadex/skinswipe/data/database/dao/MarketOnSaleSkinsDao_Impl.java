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

import com.evvadex.skinswipe.data.database.entities.MarketOnSaleSkinsEntity;

import java.util.concurrent.Callable;

/**
 * Room access to the market_on_sale_skins table. Reads take the first row only (LIMIT 1).
 */
public final class MarketOnSaleSkinsDao_Impl implements MarketOnSaleSkinsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<MarketOnSaleSkinsEntity> __insertionAdapterOfMarketOnSaleSkinsEntity;
    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public MarketOnSaleSkinsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMarketOnSaleSkinsEntity = new EntityInsertionAdapter<MarketOnSaleSkinsEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `market_on_sale_skins` (`id`,`on_sale_skins`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MarketOnSaleSkinsEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getOnSaleSkinsJson() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOnSaleSkinsJson());
                }
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM market_on_sale_skins";
            }
        };
    }

    @Override
    public void insertMarketOnSaleSkins(final MarketOnSaleSkinsEntity... entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMarketOnSaleSkinsEntity.insert(entity);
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
    public MarketOnSaleSkinsEntity getMarketOnSaleSkins() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM market_on_sale_skins LIMIT 1", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOnSaleSkinsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sale_skins");
            final MarketOnSaleSkinsEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new MarketOnSaleSkinsEntity();
                _result.setId(_cursor.getString(_cursorIndexOfId));
                _result.setOnSaleSkinsJson(_cursor.getString(_cursorIndexOfOnSaleSkinsJson));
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
    public LiveData<MarketOnSaleSkinsEntity> getMarketOnSaleSkinsLiveData() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM market_on_sale_skins LIMIT 1", 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"market_on_sale_skins"}, false, new Callable<MarketOnSaleSkinsEntity>() {
            @Override
            public MarketOnSaleSkinsEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOnSaleSkinsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sale_skins");
                    final MarketOnSaleSkinsEntity _result;
                    if (_cursor.moveToFirst()) {
                        _result = new MarketOnSaleSkinsEntity();
                        _result.setId(_cursor.getString(_cursorIndexOfId));
                        _result.setOnSaleSkinsJson(_cursor.getString(_cursorIndexOfOnSaleSkinsJson));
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
