package com.evvadex.skinswipe.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvadex.skinswipe.data.database.entities.IntersectionEntity;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Room access to the intersection table. Reads take the first row only (LIMIT 1).
 */
public final class IntersectionDao_Impl implements IntersectionDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<IntersectionEntity> __insertionAdapterOfIntersectionEntity;
    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public IntersectionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfIntersectionEntity = new EntityInsertionAdapter<IntersectionEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `intersection` (`id`,`intersection`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IntersectionEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getIntersectionInJson() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIntersectionInJson());
                }
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM intersection";
            }
        };
    }

    @Override
    public void insertIntersection(final IntersectionEntity... entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfIntersectionEntity.insert(entity);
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
    public IntersectionEntity getIntersectionEntity() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM intersection LIMIT 1", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIntersectionInJson = CursorUtil.getColumnIndexOrThrow(_cursor, "intersection");
            final IntersectionEntity _result;
            if (_cursor.moveToFirst()) {
                final String _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpIntersectionInJson = _cursor.getString(_cursorIndexOfIntersectionInJson);
                _result = new IntersectionEntity(_tmpId, _tmpIntersectionInJson);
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
    public Single<IntersectionEntity> getIntersectionSingle() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM intersection LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<IntersectionEntity>() {
            @Override
            public IntersectionEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIntersectionInJson = CursorUtil.getColumnIndexOrThrow(_cursor, "intersection");
                    final IntersectionEntity _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpIntersectionInJson = _cursor.getString(_cursorIndexOfIntersectionInJson);
                        _result = new IntersectionEntity(_tmpId, _tmpIntersectionInJson);
                    } else {
                        _result = null;
                    }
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
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<IntersectionEntity> getIntersection() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM intersection LIMIT 1", 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"intersection"}, false, new Callable<IntersectionEntity>() {
            @Override
            public IntersectionEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIntersectionInJson = CursorUtil.getColumnIndexOrThrow(_cursor, "intersection");
                    final IntersectionEntity _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpIntersectionInJson = _cursor.getString(_cursorIndexOfIntersectionInJson);
                        _result = new IntersectionEntity(_tmpId, _tmpIntersectionInJson);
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
