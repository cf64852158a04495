package com.evvadex.skinswipe.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evvadex.skinswipe.data.database.dao.BetDao;
import com.evvadex.skinswipe.data.database.dao.BetDao_Impl;
import com.evvadex.skinswipe.data.database.dao.CreateAuctionDao;
import com.evvadex.skinswipe.data.database.dao.CreateAuctionDao_Impl;
import com.evvadex.skinswipe.data.database.dao.CreateBetDao;
import com.evvadex.skinswipe.data.database.dao.CreateBetDao_Impl;
import com.evvadex.skinswipe.data.database.dao.CreateTradeDao;
import com.evvadex.skinswipe.data.database.dao.CreateTradeDao_Impl;
import com.evvadex.skinswipe.data.database.dao.IntersectionDao;
import com.evvadex.skinswipe.data.database.dao.IntersectionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Declares five tables, creates and validates their schema when the database opens, and hands out
 * at most one instance of each DAO per database.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile lets a getter's unlocked null check see a DAO that was assigned inside the
     * synchronized block.
     */
    private volatile IntersectionDao intersectionDao;

    private volatile CreateTradeDao createTradeDao;

    private volatile CreateAuctionDao createAuctionDao;

    private volatile CreateBetDao createBetDao;

    private volatile BetDao betDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean there are no shadow tables and no views. The tracked names must
        // match the tables in createAllTables, or writes to a missing table notify no observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "intersection",
                "create_trade",
                "create_auction",
                "bet",
                "create_bet");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash passed here must equal the one written to room_master_table in
        // createAllTables. If they differ, the open fails Room's identity check.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration,
                new RoomOpenHelper.Delegate(3) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase db) {
                        // Each id is a TEXT NOT NULL sole primary key. Apart from intersection,
                        // the other columns allow NULL. Any change here must be mirrored in
                        // onValidateSchema, or validation fails on open.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `intersection` (`id` TEXT NOT NULL, `intersection` TEXT NOT NULL, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `create_trade` (`id` TEXT NOT NULL, `edited_id` TEXT, `given_skins` TEXT, `taken_skins` TEXT, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `create_auction` (`id` TEXT NOT NULL, `given_skins` TEXT, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bet` (`id` TEXT NOT NULL, `bet` TEXT, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `create_bet` (`id` TEXT NOT NULL, `given_skins` TEXT, `auction` TEXT, PRIMARY KEY(`id`))");
                        // Row id 42 is the single row Room reads the identity hash from. INSERT OR
                        // REPLACE keeps it a single row.
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3070b70a64bd9130a268ad8ee7dc6f3')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase db) {
                        // Only the five entity tables are dropped and room_master_table stays.
                        // Listeners hear of the drop only after it has happened.
                        db.execSQL("DROP TABLE IF EXISTS `intersection`");
                        db.execSQL("DROP TABLE IF EXISTS `create_trade`");
                        db.execSQL("DROP TABLE IF EXISTS `create_auction`");
                        db.execSQL("DROP TABLE IF EXISTS `bet`");
                        db.execSQL("DROP TABLE IF EXISTS `create_bet`");
                        if (mCallbacks != null) {
                            int _size = mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                mCallbacks.get(_i).onDestructiveMigration(db);
                            }
                        }
                    }

                    @Override
                    protected void onCreate(SupportSQLiteDatabase db) {
                        if (mCallbacks != null) {
                            int _size = mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                mCallbacks.get(_i).onCreate(db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        // mDatabase is set first so the tracker initialisation and the listeners
                        // all see the opened database.
                        mDatabase = db;
                        internalInitInvalidationTracker(db);
                        if (mCallbacks != null) {
                            int _size = mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                mCallbacks.get(_i).onOpen(db);
                            }
                        }
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase db) {}

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase db) {
                        // FTS sync triggers are removed before migrations run. onPostMigrate adds
                        // nothing back.
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                        HashMap<String, TableInfo.Column> _columnsIntersection = new HashMap<>(2);
                        // This must agree with the CREATE statement. For example, marking
                        // intersection nullable here while it is NOT NULL on disk fails the check.
                        _columnsIntersection.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsIntersection.put("intersection", new TableInfo.Column("intersection", "TEXT", true, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysIntersection = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesIntersection = new HashSet<>(0);
                        TableInfo _infoIntersection = new TableInfo("intersection", _columnsIntersection, _foreignKeysIntersection,
                                _indicesIntersection);
                        TableInfo _existingIntersection = TableInfo.read(db, "intersection");
                        if (!_infoIntersection.equals(_existingIntersection)) {
                            return new RoomOpenHelper.ValidationResult(false, "intersection(com.evvadex.skinswipe.data.database.entities.IntersectionEntity).\n"
                                    + " Expected:\n" + _infoIntersection + "\n"
                                    + " Found:\n" + _existingIntersection);
                        }
                        HashMap<String, TableInfo.Column> _columnsCreateTrade = new HashMap<>(4);
                        _columnsCreateTrade.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsCreateTrade.put("edited_id", new TableInfo.Column("edited_id", "TEXT", false, 0, null, 1));
                        _columnsCreateTrade.put("given_skins", new TableInfo.Column("given_skins", "TEXT", false, 0, null, 1));
                        _columnsCreateTrade.put("taken_skins", new TableInfo.Column("taken_skins", "TEXT", false, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysCreateTrade = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesCreateTrade = new HashSet<>(0);
                        TableInfo _infoCreateTrade = new TableInfo("create_trade", _columnsCreateTrade, _foreignKeysCreateTrade,
                                _indicesCreateTrade);
                        TableInfo _existingCreateTrade = TableInfo.read(db, "create_trade");
                        if (!_infoCreateTrade.equals(_existingCreateTrade)) {
                            return new RoomOpenHelper.ValidationResult(false, "create_trade(com.evvadex.skinswipe.data.database.entities.CreateTradeEntity).\n"
                                    + " Expected:\n" + _infoCreateTrade + "\n"
                                    + " Found:\n" + _existingCreateTrade);
                        }
                        HashMap<String, TableInfo.Column> _columnsCreateAuction = new HashMap<>(2);
                        _columnsCreateAuction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsCreateAuction.put("given_skins", new TableInfo.Column("given_skins", "TEXT", false, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysCreateAuction = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesCreateAuction = new HashSet<>(0);
                        TableInfo _infoCreateAuction = new TableInfo("create_auction", _columnsCreateAuction,
                                _foreignKeysCreateAuction, _indicesCreateAuction);
                        TableInfo _existingCreateAuction = TableInfo.read(db, "create_auction");
                        if (!_infoCreateAuction.equals(_existingCreateAuction)) {
                            return new RoomOpenHelper.ValidationResult(false, "create_auction(com.evvadex.skinswipe.data.database.entities.CreateAuctionEntity).\n"
                                    + " Expected:\n" + _infoCreateAuction + "\n"
                                    + " Found:\n" + _existingCreateAuction);
                        }
                        HashMap<String, TableInfo.Column> _columnsBet = new HashMap<>(2);
                        _columnsBet.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsBet.put("bet", new TableInfo.Column("bet", "TEXT", false, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysBet = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesBet = new HashSet<>(0);
                        TableInfo _infoBet =
                                new TableInfo("bet", _columnsBet, _foreignKeysBet, _indicesBet);
                        TableInfo _existingBet = TableInfo.read(db, "bet");
                        if (!_infoBet.equals(_existingBet)) {
                            return new RoomOpenHelper.ValidationResult(false, "bet(com.evvadex.skinswipe.data.database.entities.BetEntity).\n"
                                    + " Expected:\n" + _infoBet + "\n"
                                    + " Found:\n" + _existingBet);
                        }
                        HashMap<String, TableInfo.Column> _columnsCreateBet = new HashMap<>(3);
                        _columnsCreateBet.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsCreateBet.put("given_skins", new TableInfo.Column("given_skins", "TEXT", false, 0, null, 1));
                        _columnsCreateBet.put("auction", new TableInfo.Column("auction", "TEXT", false, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysCreateBet = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesCreateBet = new HashSet<>(0);
                        TableInfo _infoCreateBet = new TableInfo("create_bet", _columnsCreateBet, _foreignKeysCreateBet, _indicesCreateBet);
                        TableInfo _existingCreateBet = TableInfo.read(db, "create_bet");
                        if (!_infoCreateBet.equals(_existingCreateBet)) {
                            return new RoomOpenHelper.ValidationResult(false, "create_bet(com.evvadex.skinswipe.data.database.entities.CreateBetEntity).\n"
                                    + " Expected:\n" + _infoCreateBet + "\n"
                                    + " Found:\n" + _existingCreateBet);
                        }
                        // Reached only when all five tables match.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "b3070b70a64bd9130a268ad8ee7dc6f3", "1d1cd2bdda340d93917a3633b3afd5ed");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The helper comes from the factory in the configuration, so the caller chooses the SQLite
        // helper implementation.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * This is double-checked lazy creation. Once the field is set, the fast path skips locking.
     * The second check inside the lock stops two threads from each creating a DAO. All five
     * getters lock on this same instance.
     */
    @Override
    public BetDao getBetDao() {
        if (betDao != null) {
            return betDao;
        }
        // Without the lock, two callers that both see null could return different DAO instances.
        synchronized (this) {
            if (betDao == null) {
                betDao = new BetDao_Impl(this);
            }
            return betDao;
        }
    }

    @Override
    public CreateAuctionDao getCreateAuctionDao() {
        if (createAuctionDao != null) {
            return createAuctionDao;
        }
        synchronized (this) {
            if (createAuctionDao == null) {
                createAuctionDao = new CreateAuctionDao_Impl(this);
            }
            return createAuctionDao;
        }
    }

    @Override
    public CreateBetDao getCreateBetDao() {
        if (createBetDao != null) {
            return createBetDao;
        }
        synchronized (this) {
            if (createBetDao == null) {
                createBetDao = new CreateBetDao_Impl(this);
            }
            return createBetDao;
        }
    }

    @Override
    public CreateTradeDao getCreateTradeDao() {
        if (createTradeDao != null) {
            return createTradeDao;
        }
        synchronized (this) {
            if (createTradeDao == null) {
                createTradeDao = new CreateTradeDao_Impl(this);
            }
            return createTradeDao;
        }
    }

    @Override
    public IntersectionDao getIntersectionDao() {
        if (intersectionDao != null) {
            return intersectionDao;
        }
        synchronized (this) {
            if (intersectionDao == null) {
                intersectionDao = new IntersectionDao_Impl(this);
            }
            return intersectionDao;
        }
    }
}
