/*
 * Stores one subscription flag per row in the subscription table, an id plus isSub held as the
 * integer 1 or 0. Inserts batch into a transaction, and clearing reuses one compiled DELETE. Reads
 * use the same LIMIT 1 query in three forms: blocking, returning null when empty; a Single that
 * errors when empty; and a LiveData that Room's invalidation tracker re-runs after writes to the
 * subscription table. Each read maps the integer back to a boolean, with any nonzero value
 * counting as true.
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

import com.evvadex.skinswipe.data.database.entities.SubscriptionEntity;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class SubscriptionDao_Impl implements SubscriptionDao {
    private final RoomDatabase __db;
    /**
     * Reusable binder for the INSERT OR REPLACE below; the boolean is written as a number.
     */
    private final EntityInsertionAdapter<SubscriptionEntity> __insertionAdapterOfSubscriptionEntity;
    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public SubscriptionDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfSubscriptionEntity = new EntityInsertionAdapter<SubscriptionEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // A conflicting row is overwritten, so storing the flag again for the same id
                // changes the stored value instead of failing.
                return "INSERT OR REPLACE INTO `subscription` (`id`,`isSub`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SubscriptionEntity subscriptionEntity) {
                // Only the id can be null here, so only it needs the bindNull branch.
                if (subscriptionEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, subscriptionEntity.getId());
                }
                // Boolean stored as an integer: isSub true binds 1, false binds 0.
                statement.bindLong(2, subscriptionEntity.isSub() ? 1 : 0);
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM subscription";
            }
        };
    }

    @Override
    public void insertSubscriptionEntity(SubscriptionEntity... subscriptionEntityArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All entities share one transaction; any failure skips setTransactionSuccessful so
            // the batch rolls back. An empty array commits nothing.
            this.__insertionAdapterOfSubscriptionEntity.insert(subscriptionEntityArr);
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
            // Clears every row while keeping the table; LiveData from getSubscriptionLiveData then
            // recomputes and delivers null.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // In finally, so the statement is returned even if the delete fails.
            this.__preparedStmtOfDropTable.release(acquire);
        }
    }

    @Override
    public Single<SubscriptionEntity> getSubscriptionEntitySingle() {
        // No parameters; LIMIT 1 picks one row, with no ORDER BY to fix which when several exist.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM subscription LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<SubscriptionEntity>() {
            // The query is released only when the callable is finalized, because it is reused on
            // every subscription.
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public SubscriptionEntity call() {
                Cursor cursor = DBUtil.query(SubscriptionDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int isSubIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSub");
                    SubscriptionEntity subscriptionEntity = null;
                    if (cursor.moveToFirst()) {
                        // The read maps nonzero to true: a stored 1 gives isSub true and 0 gives
                        // false.
                        subscriptionEntity = new SubscriptionEntity(cursor.getString(idIndex), cursor.getInt(isSubIndex) != 0);
                    }
                    if (subscriptionEntity != null) {
                        return subscriptionEntity;
                    }
                    // Single cannot carry null, so an empty table surfaces as
                    // EmptyResultSetException with the SQL in its message.
                    throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<SubscriptionEntity> getSubscriptionLiveData() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM subscription LIMIT 1", 0);
        // Re-runs call() whenever the invalidation tracker reports a change to the subscription
        // table. false means the query does not run inside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"subscription"}, false, new Callable<SubscriptionEntity>() {
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public SubscriptionEntity call() {
                Cursor cursor = DBUtil.query(SubscriptionDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int isSubIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSub");
                    SubscriptionEntity subscriptionEntity = null;
                    if (cursor.moveToFirst()) {
                        subscriptionEntity = new SubscriptionEntity(cursor.getString(idIndex), cursor.getInt(isSubIndex) != 0);
                    }
                    // Null is passed to observers when no row exists, rather than raising an
                    // error.
                    return subscriptionEntity;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public SubscriptionEntity getSubscriptionEntity() {
        SubscriptionEntity subscriptionEntity;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM subscription LIMIT 1", 0);
        // Blocking read on the caller's thread, guarded against running inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int isSubIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSub");
            if (cursor.moveToFirst()) {
                subscriptionEntity = new SubscriptionEntity(cursor.getString(idIndex), cursor.getInt(isSubIndex) != 0);
            } else {
                subscriptionEntity = null;
            }
            // Null when the table is empty, otherwise the first row with isSub decoded from its
            // integer.
            return subscriptionEntity;
        } finally {
            cursor.close();
            // Released in finally, right after this one use, because nothing else holds this query
            // object.
            statement.release();
        }
    }
}
