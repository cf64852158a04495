/*
 * Stores and loads BetEntity rows in the bet table through Room; each entity carries an id and a
 * JSON string in the bet column. The constructor prepares one insertion adapter and one shared
 * delete statement, which the write methods reuse, and each read acquires a pooled query per call.
 * Every write is wrapped in a transaction that commits only on success. Both reads return at most
 * the first row the query yields.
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

import com.evvadex.skinswipe.data.database.entities.BetEntity;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class BetDao_Impl implements BetDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<BetEntity> __insertionAdapterOfBetEntity;
    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public BetDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfBetEntity = new EntityInsertionAdapter<BetEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // A row whose id is already present is replaced instead of causing a constraint
                // failure.
                return "INSERT OR REPLACE INTO `bet` (`id`,`bet`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BetEntity betEntity) {
                // Position 1 takes the id and position 2 the bet JSON; either may be null and is
                // then stored as SQL NULL.
                if (betEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, betEntity.getId());
                }
                if (betEntity.getBetJson() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, betEntity.getBetJson());
                }
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM bet";
            }
        };
    }

    @Override
    public void dropTable() {
        // Room's check that this blocking call is not made inside a suspending transaction runs
        // before the statement is taken from the shared pool.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDropTable.acquire();
        this.__db.beginTransaction();
        try {
            // Removes all rows. setTransactionSuccessful then marks the transaction for commit;
            // without it, endTransaction would roll the delete back.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDropTable.release(acquire);
        }
    }

    @Override
    public void insertBetEntity(BetEntity... betEntityArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each element of the array is inserted in turn under the same transaction, so three
            // entities either all persist or none do if an exception escapes.
            this.__insertionAdapterOfBetEntity.insert(betEntityArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public BetEntity getBetEntity() {
        BetEntity betEntity;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM bet LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        // The cursor is used directly without copying (maybeCopy false), and finally closes it
        // together with the pooled query.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "bet");
            if (query.moveToFirst()) {
                betEntity = new BetEntity();
                betEntity.setId(query.getString(columnIndexOrThrow));
                betEntity.setBetJson(query.getString(columnIndexOrThrow2));
            } else {
                betEntity = null;
            }
            // Returns null when the bet table has no rows.
            return betEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public Single<BetEntity> getBetEntitySingle() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM bet LIMIT 1", 0);
        // The callable runs on each subscription. Closing only the cursor there keeps the shared
        // query usable for later subscriptions.
        return RxRoom.createSingle(new Callable<BetEntity>() {
            @Override
            public BetEntity call() {
                BetEntity betEntity;
                Cursor query = DBUtil.query(BetDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "bet");
                    if (query.moveToFirst()) {
                        betEntity = new BetEntity();
                        betEntity.setId(query.getString(columnIndexOrThrow));
                        betEntity.setBetJson(query.getString(columnIndexOrThrow2));
                    } else {
                        betEntity = null;
                    }
                    if (betEntity != null) {
                        return betEntity;
                    }
                    // When no row is found, the Single signals EmptyResultSetException with the
                    // SQL text, never a null success value.
                    throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back to Room's pool only when this callable is garbage
                // collected.
                acquire.release();
            }
        });
    }
}
