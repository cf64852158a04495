/*
 * Stores and reads rows of the scripts_v2 table, each an id string plus a scripts string, through
 * the RoomDatabase passed to the constructor. Writes go through one reusable insert adapter inside
 * a transaction, and clearing goes through one shared DELETE statement. Two readers fetch a single
 * row. getScriptsEntity blocks on the calling thread and returns null when the table is empty.
 * getScriptsEntitySingle wraps the query in an RxJava Single, which fails when the table is empty.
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

import com.evvadex.skinswipe.data.database.entities.NewScriptsEntity;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class NewScriptsDao_Impl implements NewScriptsDao {
    private final RoomDatabase __db;
    /**
     * Binds entity fields to the two placeholders of the insert SQL; the compiled statement is
     * reused for every entity in a call.
     */
    private final EntityInsertionAdapter<NewScriptsEntity> __insertionAdapterOfNewScriptsEntity;
    /**
     * Compiled DELETE statement shared between calls; each acquire must be matched by a release so
     * the statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public NewScriptsDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfNewScriptsEntity = new EntityInsertionAdapter<NewScriptsEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an entity that conflicts with an existing row overwrite it
                // instead of failing, so saving again with the same id updates rather than throws.
                return "INSERT OR REPLACE INTO `scripts_v2` (`id`,`scripts`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NewScriptsEntity newScriptsEntity) {
                // Placeholder 1 is id and 2 is scripts, in the column order of the SQL; a null
                // field goes through bindNull, so bindString only ever receives non-null text.
                if (newScriptsEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, newScriptsEntity.getId());
                }
                if (newScriptsEntity.getScriptsJson() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, newScriptsEntity.getScriptsJson());
                }
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM scripts_v2";
            }
        };
    }

    @Override
    public void insertScriptsEntity(NewScriptsEntity... newScriptsEntityArr) {
        // Room check that no suspending transaction is active on this thread before blocking
        // database work begins.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each entity in the array is bound and executed in turn, and an empty array inserts
            // nothing. If any insert throws, setTransactionSuccessful is skipped and
            // endTransaction rolls back every row written by this call.
            this.__insertionAdapterOfNewScriptsEntity.insert(newScriptsEntityArr);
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
            // Deletes every row but keeps the table, so later inserts need no schema work.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction, inside finally, so the shared statement goes back for
            // reuse even when the delete threw.
            this.__preparedStmtOfDropTable.release(acquire);
        }
    }

    @Override
    public Single<NewScriptsEntity> getScriptsEntitySingle() {
        // Zero bound arguments. LIMIT 1 without ORDER BY means the SQL does not fix which row
        // comes back when several exist.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM scripts_v2 LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<NewScriptsEntity>() {
            // The query object lives as long as the callable, because the Single may be subscribed
            // more than once; it is released only when the callable is finalized.
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public NewScriptsEntity call() {
                // Runs on each subscription, on the subscriber's scheduler. false asks for no
                // cursor copy, and null passes no cancellation signal.
                Cursor cursor = DBUtil.query(NewScriptsDao_Impl.this.__db, statement, false, null);
                try {
                    // Throws IllegalArgumentException if the result lacks the named column.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int scriptsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scripts");
                    NewScriptsEntity newScriptsEntity = null;
                    if (cursor.moveToFirst()) {
                        String string = cursor.getString(idIndex);
                        String string2 = cursor.getString(scriptsIndex);
                        newScriptsEntity = new NewScriptsEntity(string, string2);
                    }
                    if (newScriptsEntity != null) {
                        return newScriptsEntity;
                    }
                    // A Single cannot emit null, so an empty table becomes an error carrying the
                    // SQL, e.g. "Query returned empty result set: SELECT * FROM scripts_v2 LIMIT
                    // 1".
                    throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public NewScriptsEntity getScriptsEntity() {
        NewScriptsEntity newScriptsEntity;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM scripts_v2 LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int scriptsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scripts");
            // An empty table yields null here, unlike the Single variant, which errors.
            if (cursor.moveToFirst()) {
                String string = cursor.getString(idIndex);
                String string2 = cursor.getString(scriptsIndex);
                newScriptsEntity = new NewScriptsEntity(string, string2);
            } else {
                newScriptsEntity = null;
            }
            return newScriptsEntity;
        } finally {
            cursor.close();
            // Released right after its single use, since nothing else holds this query object.
            statement.release();
        }
    }
}
