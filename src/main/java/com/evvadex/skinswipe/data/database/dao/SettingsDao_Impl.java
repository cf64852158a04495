/*
 * Reads and writes the settings table, whose rows hold an id and a settings string, through a
 * RoomDatabase given at construction. Inserts of any number of entities run in one transaction via
 * a reusable adapter, and clearing runs a shared DELETE. Both readers take the first row of a
 * LIMIT 1 query and fill a SettingsEntity through its no-argument constructor and setters. The
 * blocking reader returns null when nothing is stored. The Single reader errors instead.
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

import com.evvadex.skinswipe.data.database.entities.SettingsEntity;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class SettingsDao_Impl implements SettingsDao {
    private final RoomDatabase __db;
    /**
     * Insert binder reused for every entity; see the SQL and bind method set up in the
     * constructor.
     */
    private final EntityInsertionAdapter<SettingsEntity> __insertionAdapterOfSettingsEntity;
    /**
     * One compiled DELETE shared between calls; acquire and release bracket each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public SettingsDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfSettingsEntity = new EntityInsertionAdapter<SettingsEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // A row that conflicts with an existing one replaces it, so saving settings again
                // overwrites instead of throwing.
                return "INSERT OR REPLACE INTO `settings` (`id`,`settings`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SettingsEntity settingsEntity) {
                // Placeholder 1 holds the id and 2 the settings string; bindNull is used whenever
                // a field is null.
                if (settingsEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, settingsEntity.getId());
                }
                if (settingsEntity.getSettingsJson() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, settingsEntity.getSettingsJson());
                }
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM settings";
            }
        };
    }

    @Override
    public void insertSettingsEntity(SettingsEntity... settingsEntityArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One transaction for the whole batch. If any entity fails, the transaction is not
            // marked successful and endTransaction rolls back all of them.
            this.__insertionAdapterOfSettingsEntity.insert(settingsEntityArr);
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
            // Deletes all rows while the table itself stays.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released in finally so the shared statement is freed whether or not the delete
            // succeeded.
            this.__preparedStmtOfDropTable.release(acquire);
        }
    }

    @Override
    public Single<SettingsEntity> getSettingsEntitySingle() {
        // Zero parameters. Without ORDER BY, the row LIMIT 1 returns among several is not fixed by
        // the SQL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM settings LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<SettingsEntity>() {
            // Because the Single can run the callable on each subscription, the query is released
            // only when the callable is garbage collected.
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public SettingsEntity call() {
                Cursor cursor = DBUtil.query(SettingsDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int settingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "settings");
                    SettingsEntity settingsEntity = null;
                    if (cursor.moveToFirst()) {
                        // Built through setters rather than a constructor. Fields absent from this
                        // query, if the class has any, keep whatever the no-argument constructor
                        // sets.
                        settingsEntity = new SettingsEntity();
                        settingsEntity.setId(cursor.getString(idIndex));
                        settingsEntity.setSettingsJson(cursor.getString(settingsIndex));
                    }
                    if (settingsEntity != null) {
                        return settingsEntity;
                    }
                    // Empty table: the Single fails with EmptyResultSetException, since emitting
                    // null is not allowed.
                    throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public SettingsEntity getSettingsEntity() {
        // Starts as null and stays null when the cursor has no row, which is then the return
        // value.
        SettingsEntity settingsEntity = null;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM settings LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int settingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "settings");
            if (cursor.moveToFirst()) {
                settingsEntity = new SettingsEntity();
                settingsEntity.setId(cursor.getString(idIndex));
                settingsEntity.setSettingsJson(cursor.getString(settingsIndex));
            }
            return settingsEntity;
        } finally {
            cursor.close();
            // Freed immediately after the single blocking query.
            statement.release();
        }
    }
}
