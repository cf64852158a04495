/*
 * Persists CreateAuctionEntity values, an id plus a given_skins JSON string, in the create_auction
 * table using Room. Writes go through a prepared INSERT OR REPLACE adapter or a shared DELETE
 * statement, each inside a transaction. Reads run SELECT ... LIMIT 1 and build one entity from the
 * first row. The plain getter yields null for an empty table while the Single form reports an
 * error, so callers choose by how they want absence handled.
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

import com.evvadex.skinswipe.data.database.entities.CreateAuctionEntity;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class CreateAuctionDao_Impl implements CreateAuctionDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CreateAuctionEntity> __insertionAdapterOfCreateAuctionEntity;
    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public CreateAuctionDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Built once with the database and reused for every insert call; the adapter binds each
        // entity and executes the compiled statement.
        this.__insertionAdapterOfCreateAuctionEntity = new EntityInsertionAdapter<CreateAuctionEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `create_auction` (`id`,`given_skins`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, CreateAuctionEntity createAuctionEntity) {
                // Columns are bound in declared order, id then given_skins; a null getter result
                // is written as SQL NULL rather than passed to bindString.
                if (createAuctionEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, createAuctionEntity.getId());
                }
                if (createAuctionEntity.getGivenSkinsJson() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, createAuctionEntity.getGivenSkinsJson());
                }
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM create_auction";
            }
        };
    }

    @Override
    public void dropTable() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction so it can be reused; release in
        // finally hands it back whether or not the delete succeeds.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDropTable.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDropTable.release(acquire);
        }
    }

    @Override
    public void insertCreateAuctionEntity(CreateAuctionEntity... createAuctionEntityArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Duplicate ids, whether across calls or within one array, end with the last entity's
            // values, because OR REPLACE overwrites the earlier row.
            this.__insertionAdapterOfCreateAuctionEntity.insert(createAuctionEntityArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public CreateAuctionEntity getCreateAuctionEntity() {
        CreateAuctionEntity createAuctionEntity;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM create_auction LIMIT 1", 0);
        // The assertion runs before the query so a misuse fails fast instead of opening a cursor.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            // Looking up given_skins throws if the column is absent, whether or not any row
            // exists.
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "given_skins");
            if (query.moveToFirst()) {
                createAuctionEntity = new CreateAuctionEntity();
                createAuctionEntity.setId(query.getString(columnIndexOrThrow));
                // Only the first row is read; LIMIT 1 means the cursor holds at most one.
                createAuctionEntity.setGivenSkinsJson(query.getString(columnIndexOrThrow2));
            } else {
                createAuctionEntity = null;
            }
            return createAuctionEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public Single<CreateAuctionEntity> getCreateAuctionEntitySingle() {
        // Acquired outside the callable so every subscription shares it; it stays unreleased until
        // finalize.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM create_auction LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<CreateAuctionEntity>() {
            @Override
            public CreateAuctionEntity call() {
                CreateAuctionEntity createAuctionEntity;
                Cursor query = DBUtil.query(CreateAuctionDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "given_skins");
                    if (query.moveToFirst()) {
                        createAuctionEntity = new CreateAuctionEntity();
                        createAuctionEntity.setId(query.getString(columnIndexOrThrow));
                        createAuctionEntity.setGivenSkinsJson(query.getString(columnIndexOrThrow2));
                    } else {
                        createAuctionEntity = null;
                    }
                    // A found entity is emitted as the Single's value; otherwise control falls
                    // through to the exception below.
                    if (createAuctionEntity != null) {
                        return createAuctionEntity;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                } finally {
                    // Only the cursor is closed on each call, since the query must survive for
                    // later subscriptions.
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
