/*
 * Keeps an id and a scripts string in the scripts table and reads back one row. Writes batch any
 * number of entities into one transaction through a reusable insert adapter; clearing reuses one
 * compiled DELETE. The two readers share the same LIMIT 1 query. The blocking one returns null on
 * an empty table. The Single one runs on subscription and signals EmptyResultSetException instead.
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

import com.evvadex.skinswipe.data.database.entities.ScriptsEntity;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class ScriptsDao_Impl implements ScriptsDao {
    private final RoomDatabase __db;
    /**
     * Compiled once per DAO and bound per entity; its SQL and binding come from the anonymous
     * subclass in the constructor.
     */
    private final EntityInsertionAdapter<ScriptsEntity> __insertionAdapterOfScriptsEntity;
    /**
     * Shared compiled DELETE, handed out by acquire and returned by release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public ScriptsDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfScriptsEntity = new EntityInsertionAdapter<ScriptsEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a conflict with an existing row into an overwrite, so an entity
                // with a stored id replaces that row.
                return "INSERT OR REPLACE INTO `scripts` (`id`,`scripts`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ScriptsEntity scriptsEntity) {
                // Placeholder 1 takes the id and 2 the scripts string; nulls are bound with
                // bindNull rather than passed to bindString.
                if (scriptsEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, scriptsEntity.getId());
                }
                if (scriptsEntity.getScriptsJson() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, scriptsEntity.getScriptsJson());
                }
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM scripts";
            }
        };
    }

    @Override
    public void insertScriptsEntity(ScriptsEntity... scriptsEntityArr) {
        // Refuses to run while a suspending transaction is active on this thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All entities share one transaction. A failure on any of them skips
            // setTransactionSuccessful, so endTransaction rolls the whole batch back; an empty
            // array commits nothing.
            this.__insertionAdapterOfScriptsEntity.insert(scriptsEntityArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void dropTable() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDropTable.acquire();
        this.__db.beginTransaction();
        try {
            // Removes all rows but keeps the table and its schema.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // In finally so the statement is returned even when the delete or commit throws.
            this.__preparedStmtOfDropTable.release(acquire);
        }
    }

    @Override
    public Single<ScriptsEntity> getScriptsEntitySingle() {
        // No arguments to bind, hence 0. LIMIT 1 returns at most one row, and without ORDER BY
        // which one is not fixed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM scripts LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<ScriptsEntity>() {
            // Release is tied to finalization of the callable, because repeated subscriptions
            // reuse the same query object.
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public ScriptsEntity call() {
                // Executes per subscription on the subscriber's thread, with no cursor copy and no
                // cancellation signal.
                Cursor cursor = DBUtil.query(ScriptsDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int scriptsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scripts");
                    ScriptsEntity scriptsEntity = null;
                    if (cursor.moveToFirst()) {
                        String string = cursor.getString(idIndex);
                        String string2 = cursor.getString(scriptsIndex);
                        scriptsEntity = new ScriptsEntity(string, string2);
                    }
                    if (scriptsEntity != null) {
                        return scriptsEntity;
                    }
                    // Single forbids null, so an empty table becomes an error whose message ends
                    // with the SQL text.
                    throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public ScriptsEntity getScriptsEntity() {
        ScriptsEntity scriptsEntity;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM scripts LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int scriptsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scripts");
            // Empty cursor leaves scriptsEntity null, and null is what the caller gets.
            if (cursor.moveToFirst()) {
                String string = cursor.getString(idIndex);
                String string2 = cursor.getString(scriptsIndex);
                scriptsEntity = new ScriptsEntity(string, string2);
            } else {
                scriptsEntity = null;
            }
            return scriptsEntity;
        } finally {
            cursor.close();
            // Freed after this one blocking use, since no callable keeps it.
            statement.release();
        }
    }
}
