/*
 * Keeps CreateTradeEntity values in the create_trade table through Room. Each row holds an id, an
 * edited_id, given and taken skins as JSON text, and a market_balance string. An insertion adapter
 * and a shared delete statement are compiled in the constructor and reused by the write methods,
 * each of which is wrapped in a transaction. Both read paths run SELECT ... LIMIT 1 and copy five
 * columns onto a new entity. getCreateTrade returns null when the table is empty, while
 * getCreateTradeLiveData returns a Single that errors in that case.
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

import com.evvadex.skinswipe.data.database.entities.CreateTradeEntity;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class CreateTradeDao_Impl implements CreateTradeDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CreateTradeEntity> __insertionAdapterOfCreateTradeEntity;
    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public CreateTradeDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfCreateTradeEntity = new EntityInsertionAdapter<CreateTradeEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Five placeholders in column order. An existing row with the same id is replaced
                // in full, so a later insert with id "t1" discards every column of the earlier
                // "t1" row.
                return "INSERT OR REPLACE INTO `create_trade` (`id`,`edited_id`,`given_skins`,`taken_skins`,`market_balance`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, CreateTradeEntity createTradeEntity) {
                // Every field, market_balance included, is stored as text and nulls are bound with
                // bindNull; positions 1 to 5 follow the INSERT column list.
                if (createTradeEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, createTradeEntity.getId());
                }
                if (createTradeEntity.getEditedId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, createTradeEntity.getEditedId());
                }
                if (createTradeEntity.getGivenSkinsJson() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, createTradeEntity.getGivenSkinsJson());
                }
                // getTakeSkinsJson fills taken_skins at position 4; the read path maps that column
                // back through setTakeSkinsJson.
                if (createTradeEntity.getTakeSkinsJson() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, createTradeEntity.getTakeSkinsJson());
                }
                if (createTradeEntity.getMarketBalance() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, createTradeEntity.getMarketBalance());
                }
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM create_trade";
            }
        };
    }

    @Override
    public void dropTable() {
        // Checked before the shared statement is acquired, so a misuse never holds it.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDropTable.acquire();
        this.__db.beginTransaction();
        try {
            // Deletes all rows. The commit happens only if setTransactionSuccessful is reached;
            // otherwise endTransaction rolls back.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after the transaction ends so another dropTable call can reuse the compiled
            // statement.
            this.__preparedStmtOfDropTable.release(acquire);
        }
    }

    @Override
    public void insertCreateTrade(CreateTradeEntity... createTradeEntityArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Entities are inserted in array order under one transaction; if two entities share an
            // id, the second one's values remain.
            this.__insertionAdapterOfCreateTradeEntity.insert(createTradeEntityArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public CreateTradeEntity getCreateTrade() {
        CreateTradeEntity createTradeEntity;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM create_trade LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Indexes are looked up by name once; if any of the five columns is missing, an
            // exception is thrown before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "edited_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "given_skins");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "taken_skins");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "market_balance");
            if (query.moveToFirst()) {
                createTradeEntity = new CreateTradeEntity();
                createTradeEntity.setId(query.getString(columnIndexOrThrow));
                createTradeEntity.setEditedId(query.getString(columnIndexOrThrow2));
                createTradeEntity.setGivenSkinsJson(query.getString(columnIndexOrThrow3));
                createTradeEntity.setTakeSkinsJson(query.getString(columnIndexOrThrow4));
                // market_balance is read as a string, matching how it was bound on insert.
                createTradeEntity.setMarketBalance(query.getString(columnIndexOrThrow5));
            } else {
                createTradeEntity = null;
            }
            // Null when the table is empty; either way, the finally block closes the cursor and
            // returns the pooled query.
            return createTradeEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public Single<CreateTradeEntity> getCreateTradeLiveData() {
        // All subscriptions to the returned Single share this query, which is released only in
        // finalize.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM create_trade LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<CreateTradeEntity>() {
            @Override
            public CreateTradeEntity call() {
                CreateTradeEntity createTradeEntity;
                Cursor query = DBUtil.query(CreateTradeDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "edited_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "given_skins");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "taken_skins");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "market_balance");
                    if (query.moveToFirst()) {
                        createTradeEntity = new CreateTradeEntity();
                        createTradeEntity.setId(query.getString(columnIndexOrThrow));
                        createTradeEntity.setEditedId(query.getString(columnIndexOrThrow2));
                        createTradeEntity.setGivenSkinsJson(query.getString(columnIndexOrThrow3));
                        createTradeEntity.setTakeSkinsJson(query.getString(columnIndexOrThrow4));
                        createTradeEntity.setMarketBalance(query.getString(columnIndexOrThrow5));
                    } else {
                        createTradeEntity = null;
                    }
                    if (createTradeEntity != null) {
                        return createTradeEntity;
                    }
                    // An empty table makes the Single fail with EmptyResultSetException carrying
                    // the SQL text.
                    throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                // Runs when the callable is garbage collected and hands the pooled query back to
                // Room.
                acquire.release();
            }
        });
    }
}
