/*
 * Reads and writes ActionsEntity rows in the actions table through Room. The constructor builds an
 * insertion adapter and a shared delete statement once, and the write methods reuse them; each
 * read acquires its own pooled query. Every write runs inside a transaction that commits only if
 * the statement finishes. Each read maps at most one row onto an ActionsEntity: the blocking
 * getter returns null on an empty table, and the Single variant fails instead.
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

import com.evvadex.skinswipe.data.database.entities.ActionsEntity;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class ActionsDao_Impl implements ActionsDao {
    private final RoomDatabase __db;
    /**
     * Compiled once per DAO. INSERT OR REPLACE means an entity whose id matches an existing row
     * replaces that row, so inserting ids "a" and then "a" again leaves one row.
     */
    private final EntityInsertionAdapter<ActionsEntity> __insertionAdapterOfActionsEntity;
    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public ActionsDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfActionsEntity = new EntityInsertionAdapter<ActionsEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `actions` (`id`,`actionPrices`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ActionsEntity actionsEntity) {
                // Null fields are bound with bindNull so the column stores SQL NULL; otherwise the
                // id and the JSON text are bound as strings at positions 1 and 2, matching the
                // placeholder order in the query.
                if (actionsEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, actionsEntity.getId());
                }
                if (actionsEntity.getActionsJson() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, actionsEntity.getActionsJson());
                }
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM actions";
            }
        };
    }

    @Override
    public void dropTable() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDropTable.acquire();
        this.__db.beginTransaction();
        try {
            // Deletes every row but keeps the table. The shared statement is released in finally
            // so the next caller can reuse it even if the delete throws.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDropTable.release(acquire);
        }
    }

    @Override
    public void insertActionsEntity(ActionsEntity... actionsEntityArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All entities in the varargs array are written in one transaction, so if one insert
            // throws, endTransaction rolls back the earlier ones; an empty array commits nothing.
            this.__insertionAdapterOfActionsEntity.insert(actionsEntityArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public ActionsEntity getActionsEntity() {
        ActionsEntity actionsEntity;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM actions LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column indexes are resolved before the cursor moves, so a schema without these
            // columns throws even when the table is empty.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "actionPrices");
            if (query.moveToFirst()) {
                actionsEntity = new ActionsEntity();
                actionsEntity.setId(query.getString(columnIndexOrThrow));
                actionsEntity.setActionsJson(query.getString(columnIndexOrThrow2));
            } else {
                // With no row the method returns null rather than throwing; callers must check for
                // it.
                actionsEntity = null;
            }
            return actionsEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public Single<ActionsEntity> getActionsEntitySingle() {
        // The query is acquired once here and reused by every subscription, so it is released only
        // in finalize, not after each call.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM actions LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<ActionsEntity>() {
            @Override
            public ActionsEntity call() {
                ActionsEntity actionsEntity;
                Cursor query = DBUtil.query(ActionsDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "actionPrices");
                    if (query.moveToFirst()) {
                        actionsEntity = new ActionsEntity();
                        actionsEntity.setId(query.getString(columnIndexOrThrow));
                        actionsEntity.setActionsJson(query.getString(columnIndexOrThrow2));
                    } else {
                        actionsEntity = null;
                    }
                    if (actionsEntity != null) {
                        return actionsEntity;
                    }
                    // An empty table becomes an EmptyResultSetException, which the Single delivers
                    // as an error instead of a null value.
                    throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }
}
