/*
 * Persists one profile record, an id plus a profile string, in the profile table, and exposes it
 * several ways. Saving is wrapped in a Single that runs the insert only when subscribed. Clearing
 * uses a shared DELETE statement. Reading comes in three forms over the same one-row query:
 * blocking, a Single that errors when empty, and a LiveData that re-runs whenever Room's
 * invalidation tracker reports a change to the profile table. LiveData observers therefore see
 * each insertProfileEntity and dropTable as a new value.
 */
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

import com.evvadex.skinswipe.data.database.entities.ProfileEntity;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class ProfileDao_Impl implements ProfileDao {
    private final RoomDatabase __db;
    /**
     * Reusable binder for the INSERT OR REPLACE statement below; id goes to placeholder 1 and the
     * profile string to 2.
     */
    private final EntityInsertionAdapter<ProfileEntity> __insertionAdapterOfProfileEntity;
    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public ProfileDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // A conflicting row is replaced rather than rejected, so storing the profile again
                // overwrites the previous row.
                return "INSERT OR REPLACE INTO `profile` (`id`,`profile`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProfileEntity profileEntity) {
                // bindNull covers null fields because bindString is only called with non-null
                // values.
                if (profileEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, profileEntity.getId());
                }
                if (profileEntity.getProfileJson() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, profileEntity.getProfileJson());
                }
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM profile";
            }
        };
    }

    @Override
    public Single<Long> insertProfileEntity(final ProfileEntity profileEntity) {
        // Nothing touches the database until the Single is subscribed, and each subscription
        // inserts again. Unlike the other writers, this one makes no
        // assertNotSuspendingTransaction call.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                ProfileDao_Impl.this.__db.beginTransaction();
                try {
                    // Returns the row id SQLite assigned to the written row; a replace produces
                    // the id of the new row.
                    long insertAndReturnId = ProfileDao_Impl.this.__insertionAdapterOfProfileEntity.insertAndReturnId(profileEntity);
                    ProfileDao_Impl.this.__db.setTransactionSuccessful();
                    // If the insert throws, this line is never reached, the transaction rolls back
                    // in finally, and the Single delivers the exception as its error.
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    ProfileDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public void dropTable() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDropTable.acquire();
        this.__db.beginTransaction();
        try {
            // Empties the table while keeping its schema; LiveData from getProfileLiveData then
            // recomputes and emits null.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Returned to the shared statement after endTransaction, so a failed delete does not
            // leave the statement held.
            this.__preparedStmtOfDropTable.release(acquire);
        }
    }

    @Override
    public Single<ProfileEntity> getProfileEntitySingle() {
        // Zero bound arguments; with no ORDER BY, the row picked among several is not fixed by the
        // SQL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM profile LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<ProfileEntity>() {
            // The query is kept for the callable's whole life, because each subscription reruns
            // it; the release happens only on finalization.
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public ProfileEntity call() {
                Cursor cursor = DBUtil.query(ProfileDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Column lookups throw if the table lacks these names, which surfaces a schema
                    // mismatch at read time.
                    int profileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile");
                    ProfileEntity profileEntity = null;
                    if (cursor.moveToFirst()) {
                        String string = cursor.getString(idIndex);
                        String string2 = cursor.getString(profileIndex);
                        profileEntity = new ProfileEntity(string, string2);
                    }
                    if (profileEntity != null) {
                        return profileEntity;
                    }
                    // An empty table turns into an EmptyResultSetException error instead of a null
                    // emission, which Single does not allow.
                    throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<ProfileEntity> getProfileLiveData() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM profile LIMIT 1", 0);
        // {"profile"} is the set of tables whose changes make the LiveData re-run call(). false
        // means the query is not run inside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"profile"}, false, new Callable<ProfileEntity>() {
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public ProfileEntity call() {
                Cursor cursor = DBUtil.query(ProfileDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int profileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile");
                    ProfileEntity profileEntity = null;
                    if (cursor.moveToFirst()) {
                        String string = cursor.getString(idIndex);
                        String string2 = cursor.getString(profileIndex);
                        profileEntity = new ProfileEntity(string, string2);
                    }
                    // Null is returned as is when the table is empty, so observers must handle a
                    // null profile.
                    return profileEntity;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public ProfileEntity getProfileEntity() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM profile LIMIT 1", 0);
        // The blocking read runs on the caller's thread and releases its query object in finally,
        // unlike the callable-based reads.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int profileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile");
            if (cursor.moveToFirst()) {
                String string = cursor.getString(idIndex);
                String string2 = cursor.getString(profileIndex);
                return new ProfileEntity(string, string2);
            }
            // An empty table gives null to the caller.
            return null;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
