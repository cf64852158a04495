/*
 * Maps CreateBetEntity objects to the create_bet table with Room, storing an id and two JSON
 * strings, given_skins and auction. The constructor compiles an INSERT OR REPLACE adapter and a
 * shared DELETE statement for the write methods, which run each statement inside a transaction.
 * The two read methods share the same SELECT ... LIMIT 1 mapping. The blocking one returns null
 * when nothing is stored, and the Single one fails with EmptyResultSetException.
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

import com.evvadex.skinswipe.data.database.entities.CreateBetEntity;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class CreateBetDao_Impl implements CreateBetDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CreateBetEntity> __insertionAdapterOfCreateBetEntity;
    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public CreateBetDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfCreateBetEntity = new EntityInsertionAdapter<CreateBetEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Three placeholders, filled in bind as id, given_skins and auction. Inserting an
                // entity whose id already exists replaces the whole row, so fields left null
                // overwrite stored values with NULL.
                return "INSERT OR REPLACE INTO `create_bet` (`id`,`given_skins`,`auction`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, CreateBetEntity createBetEntity) {
                // Each field is checked for null separately, so an entity with only an id set
                // stores NULL in both JSON columns.
                if (createBetEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, createBetEntity.getId());
                }
                if (createBetEntity.getGivenSkinsJson() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, createBetEntity.getGivenSkinsJson());
                }
                // The auction JSON goes to position 3, matching the third column in the INSERT
                // column list.
                if (createBetEntity.getAuctionJson() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, createBetEntity.getAuctionJson());
                }
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM create_bet";
            }
        };
    }

    @Override
    public void dropTable() {
        // Fails fast if called from a suspending transaction, before any pooled statement is
        // taken.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDropTable.acquire();
        this.__db.beginTransaction();
        try {
            // Clears every row in create_bet; getCreateBetEntity then returns null until something
            // is inserted again.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDropTable.release(acquire);
        }
    }

    @Override
    public void insertCreateBetEntity(CreateBetEntity... createBetEntityArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs all inserts of the varargs array in one transaction; an exception from any
            // element rolls back the rows already written.
            this.__insertionAdapterOfCreateBetEntity.insert(createBetEntityArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public CreateBetEntity getCreateBetEntity() {
        CreateBetEntity createBetEntity;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM create_bet LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // All three column indexes are resolved up front so the row mapping below can read by
            // index; a missing column throws here.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "given_skins");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "auction");
            if (query.moveToFirst()) {
                createBetEntity = new CreateBetEntity();
                createBetEntity.setId(query.getString(columnIndexOrThrow));
                createBetEntity.setGivenSkinsJson(query.getString(columnIndexOrThrow2));
                createBetEntity.setAuctionJson(query.getString(columnIndexOrThrow3));
            } else {
                // On an empty table null is returned, and finally still closes the cursor and
                // releases the pooled query.
                createBetEntity = null;
            }
            return createBetEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public Single<CreateBetEntity> getCreateBetEntitySingle() {
        // Created once per returned Single and captured by the callable, so repeated subscriptions
        // rerun the same SQL.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM create_bet LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<CreateBetEntity>() {
            @Override
            public CreateBetEntity call() {
                CreateBetEntity createBetEntity;
                Cursor query = DBUtil.query(CreateBetDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "given_skins");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "auction");
                    if (query.moveToFirst()) {
                        createBetEntity = new CreateBetEntity();
                        createBetEntity.setId(query.getString(columnIndexOrThrow));
                        createBetEntity.setGivenSkinsJson(query.getString(columnIndexOrThrow2));
                        createBetEntity.setAuctionJson(query.getString(columnIndexOrThrow3));
                    } else {
                        createBetEntity = null;
                    }
                    if (createBetEntity != null) {
                        return createBetEntity;
                    }
                    // Absence is turned into an error here; a subscriber sees onError with the
                    // query text instead of a value.
                    throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                // Releasing here rather than after call keeps the query valid for every
                // subscription made before the callable is collected.
                acquire.release();
            }
        });
    }
}
