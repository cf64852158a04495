/*
 * Implements AppDatabase over sixteen tables, each keyed by a TEXT id. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates the tables for a new file, drops them for a destructive
 * migration, checks that every table still has the expected columns, and wires the invalidation
 * tracker in onOpen. clearAllTables wipes the rows without dropping the tables. Each DAO getter
 * builds its *_Impl on first call and caches it in a volatile field. The table names in
 * createInvalidationTracker, the CREATE and DROP statements, the DELETE list and the validation
 * blocks must all name the same tables.
 */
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
import com.evvadex.skinswipe.data.database.dao.ProfileDao;
import com.evvadex.skinswipe.data.database.dao.ProfileDao_Impl;
import com.evvadex.skinswipe.data.database.dao.ScriptsDao;
import com.evvadex.skinswipe.data.database.dao.ScriptsDao_Impl;
import com.evvadex.skinswipe.data.database.dao.SubscriptionDao;
import com.evvadex.skinswipe.data.database.dao.SubscriptionDao_Impl;
import com.evvadex.skinswipe.data.database.dao.SuperTradeFiltersDao;
import com.evvadex.skinswipe.data.database.dao.SuperTradeFiltersDao_Impl;
import com.evvadex.skinswipe.data.database.dao.MarketTakenSkinsDao;
import com.evvadex.skinswipe.data.database.dao.MarketTakenSkinsDao_Impl;
import com.evvadex.skinswipe.data.database.dao.MarketGivenSkinsDao;
import com.evvadex.skinswipe.data.database.dao.MarketGivenSkinsDao_Impl;
import com.evvadex.skinswipe.data.database.dao.MarketBalanceDao;
import com.evvadex.skinswipe.data.database.dao.MarketBalanceDao_Impl;
import com.evvadex.skinswipe.data.database.dao.ActionsDao;
import com.evvadex.skinswipe.data.database.dao.ActionsDao_Impl;
import com.evvadex.skinswipe.data.database.dao.SettingsDao;
import com.evvadex.skinswipe.data.database.dao.SettingsDao_Impl;
import com.evvadex.skinswipe.data.database.dao.NewScriptsDao;
import com.evvadex.skinswipe.data.database.dao.NewScriptsDao_Impl;
import com.evvadex.skinswipe.data.database.dao.MarketOnSaleSkinsDao;
import com.evvadex.skinswipe.data.database.dao.MarketOnSaleSkinsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Declares sixteen tables, creates and validates their schema when the database opens, and hands out
 * at most one instance of each DAO per database.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each field below holds one lazily built DAO: it stays null until its getter first runs, and
     * after that it is never reassigned. volatile lets a getter's unlocked null check see an
     * instance that another thread built inside the lock.
     */
    private volatile IntersectionDao intersectionDao;

    private volatile CreateTradeDao createTradeDao;

    private volatile CreateAuctionDao createAuctionDao;

    private volatile CreateBetDao createBetDao;

    private volatile BetDao betDao;

    private volatile ProfileDao profileDao;

    private volatile ScriptsDao scriptsDao;

    private volatile SubscriptionDao subscriptionDao;

    private volatile SuperTradeFiltersDao superTradeFiltersDao;

    private volatile MarketTakenSkinsDao marketTakenSkinsDao;

    private volatile MarketGivenSkinsDao marketGivenSkinsDao;

    private volatile MarketBalanceDao marketBalanceDao;

    private volatile ActionsDao actionsDao;

    private volatile SettingsDao settingsDao;

    private volatile NewScriptsDao newScriptsDao;

    private volatile MarketOnSaleSkinsDao marketOnSaleSkinsDao;

    /**
     * RoomDatabase calls this during setup, and onOpen later attaches the tracker it returns to
     * the opened database through internalInitInvalidationTracker.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are tracked, and the sixteen names
        // are the tables whose writes notify observers. A table added to the schema needs its name
        // here as well, matching the CREATE statement exactly, so that observers can be registered
        // on it.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "intersection",
                "create_trade",
                "create_auction",
                "bet",
                "create_bet",
                "profile",
                "scripts",
                "subscription",
                "super_trade_filters",
                "market_taken_skins",
                "market_given_skins",
                "market_balance",
                "actions",
                "settings",
                "scripts_v2",
                "market_on_sale_skins");
    }

    /**
     * Empties every table in one transaction, as Room's generated code does.
     */
    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless the database was built to allow main-thread
        // queries, because the deletes and the VACUUM below are blocking disk work.
        super.assertNotMainThread();
        // Getting the writable database opens the file if it is not yet open, which can run the
        // create, migrate and validate steps before any delete.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If any DELETE below throws, setTransactionSuccessful is skipped and endTransaction
            // in the finally block rolls all of them back, leaving every table as it was.
            super.beginTransaction();
            // The order of the deletes carries no constraint: none of the CREATE statements
            // declares a foreign key, and the validation blocks expect empty foreign-key sets.
            _db.execSQL("DELETE FROM `intersection`");
            _db.execSQL("DELETE FROM `create_trade`");
            _db.execSQL("DELETE FROM `create_auction`");
            _db.execSQL("DELETE FROM `bet`");
            _db.execSQL("DELETE FROM `create_bet`");
            _db.execSQL("DELETE FROM `profile`");
            _db.execSQL("DELETE FROM `scripts`");
            _db.execSQL("DELETE FROM `subscription`");
            _db.execSQL("DELETE FROM `super_trade_filters`");
            _db.execSQL("DELETE FROM `market_taken_skins`");
            _db.execSQL("DELETE FROM `market_given_skins`");
            _db.execSQL("DELETE FROM `market_balance`");
            _db.execSQL("DELETE FROM `actions`");
            _db.execSQL("DELETE FROM `settings`");
            _db.execSQL("DELETE FROM `scripts_v2`");
            _db.execSQL("DELETE FROM `market_on_sale_skins`");
            // Marks the work to be committed; without it endTransaction would roll the deletes
            // back.
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and the VACUUM also run after a failed clear, because they sit in the
            // finally block after endTransaction.
            super.endTransaction();
            // A full write-ahead-log checkpoint copies committed pages back into the main file.
            // The returned cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open, for example when a caller invoked clearAllTables inside
            // its own transaction.
            if (!_db.inTransaction()) {
                // Rebuilds the file so that the space freed by the deletes is given back.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * RoomDatabase calls this with the builder's configuration. The helper it returns opens the
     * file only on first use, so none of the delegate methods run here.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper drives the delegate: createAllTables and onCreate for a new file, and
        // registered migrations or, when allowed, a destructive rebuild through dropAllTables and
        // createAllTables when the stored version differs. onValidateSchema then checks the
        // result.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration,
                new RoomOpenHelper.Delegate(9) {
                    // Called for a new file and after a destructive drop. It issues no DROP, so a
                    // table that already exists is left as it is.
                    @Override
                    public void createAllTables(SupportSQLiteDatabase db) {
                        // IF NOT EXISTS lets the statement run without error on a file that
                        // already has the table. Every table has a TEXT id as its single primary
                        // key.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `intersection` (`id` TEXT NOT NULL, `intersection` TEXT NOT NULL, PRIMARY KEY(`id`))");
                        // Only id is NOT NULL here, so a row can hold an id with all four payload
                        // columns empty.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `create_trade` (`id` TEXT NOT NULL, `edited_id` TEXT, `given_skins` TEXT, `taken_skins` TEXT, `market_balance` TEXT, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `create_auction` (`id` TEXT NOT NULL, `given_skins` TEXT, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bet` (`id` TEXT NOT NULL, `bet` TEXT, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `create_bet` (`id` TEXT NOT NULL, `given_skins` TEXT, `auction` TEXT, PRIMARY KEY(`id`))");
                        // profile, like intersection, scripts, scripts_v2 and super_trade_filters,
                        // requires its payload column, so inserting a null there fails with a
                        // constraint error.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` TEXT NOT NULL, `profile` TEXT NOT NULL, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `scripts` (`id` TEXT NOT NULL, `scripts` TEXT NOT NULL, PRIMARY KEY(`id`))");
                        // isSub has DEFAULT 0. The validation block for subscription expects that
                        // same default as the string "0", so changing one without the other makes
                        // validation fail.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `subscription` (`id` TEXT NOT NULL, `isSub` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `super_trade_filters` (`id` TEXT NOT NULL, `filters_type` TEXT NOT NULL, `filters` TEXT NOT NULL, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `market_taken_skins` (`id` TEXT NOT NULL, `taken_skins` TEXT, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `market_given_skins` (`id` TEXT NOT NULL, `given_skins` TEXT, PRIMARY KEY(`id`))");
                        // balance is the only REAL column; every other payload column is TEXT,
                        // except the INTEGER isSub.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `market_balance` (`id` TEXT NOT NULL, `balance` REAL, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `actions` (`id` TEXT NOT NULL, `actionPrices` TEXT, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` TEXT NOT NULL, `settings` TEXT, PRIMARY KEY(`id`))");
                        // scripts_v2 has the same columns as scripts but is a separate table,
                        // which the validation block ties to NewScriptsEntity.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `scripts_v2` (`id` TEXT NOT NULL, `scripts` TEXT NOT NULL, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `market_on_sale_skins` (`id` TEXT NOT NULL, `on_sale_skins` TEXT, PRIMARY KEY(`id`))");
                        // room_master_table stores the schema hash that RoomOpenHelper compares on
                        // later opens.
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // INSERT OR REPLACE keeps a single row under key 42 and overwrites any
                        // earlier hash. The string must equal the identity hash passed to
                        // RoomOpenHelper below, or the check on open fails.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c1c74f56a9d8b50a3d4cf36b7b64a58')");
                    }

                    // RoomOpenHelper calls this when it falls back to a destructive migration, and
                    // createAllTables then rebuilds the tables empty.
                    @Override
                    public void dropAllTables(SupportSQLiteDatabase db) {
                        // Only the entity tables are dropped and room_master_table stays.
                        // Listeners hear of the drop only after it has happened.
                        db.execSQL("DROP TABLE IF EXISTS `intersection`");
                        db.execSQL("DROP TABLE IF EXISTS `create_trade`");
                        db.execSQL("DROP TABLE IF EXISTS `create_auction`");
                        db.execSQL("DROP TABLE IF EXISTS `bet`");
                        db.execSQL("DROP TABLE IF EXISTS `create_bet`");
                        db.execSQL("DROP TABLE IF EXISTS `profile`");
                        db.execSQL("DROP TABLE IF EXISTS `scripts`");
                        db.execSQL("DROP TABLE IF EXISTS `subscription`");
                        db.execSQL("DROP TABLE IF EXISTS `super_trade_filters`");
                        db.execSQL("DROP TABLE IF EXISTS `market_taken_skins`");
                        db.execSQL("DROP TABLE IF EXISTS `market_given_skins`");
                        db.execSQL("DROP TABLE IF EXISTS `market_balance`");
                        db.execSQL("DROP TABLE IF EXISTS `actions`");
                        db.execSQL("DROP TABLE IF EXISTS `settings`");
                        db.execSQL("DROP TABLE IF EXISTS `scripts_v2`");
                        db.execSQL("DROP TABLE IF EXISTS `market_on_sale_skins`");
                        // mCallbacks is null when no callbacks were added to the database builder.
                        // Otherwise each callback is told of the destructive migration in
                        // registration order.
                        if (mCallbacks != null) {
                            int _size = mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                mCallbacks.get(_i).onDestructiveMigration(db);
                            }
                        }
                    }

                    @Override
                    protected void onCreate(SupportSQLiteDatabase db) {
                        // Runs after createAllTables for a brand-new file, so callbacks act on
                        // fresh, empty tables.
                        if (mCallbacks != null) {
                            int _size = mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                mCallbacks.get(_i).onCreate(db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        // mDatabase is set first so that the invalidation tracker set up next, and
                        // any onOpen callback that queries through Room, use this open handle.
                        mDatabase = db;
                        // Sets up change tracking on this connection for the tables listed in
                        // createInvalidationTracker.
                        internalInitInvalidationTracker(db);
                        if (mCallbacks != null) {
                            int _size = mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                // Callbacks receive the database only after the tracker is ready.
                                mCallbacks.get(_i).onOpen(db);
                            }
                        }
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase db) {}

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase db) {
                        // Removes Room's full-text-search sync triggers before migration steps
                        // run. None of the tables created here is a full-text table.
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    // RoomOpenHelper calls this to confirm the file matches the entities. It
                    // returns at the first mismatching table, so the tables after that one are not
                    // checked.
                    @Override
                    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                        // Each block builds the expected TableInfo, reads the real one with
                        // TableInfo.read and compares the two. The Column arguments used here are
                        // name, SQL type, NOT NULL flag, position in the primary key (1 for id, 0
                        // for every other column) and default value. The HashMap capacity is only
                        // a sizing hint.
                        HashMap<String, TableInfo.Column> _columnsIntersection = new HashMap<>(2);
                        _columnsIntersection.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsIntersection.put("intersection", new TableInfo.Column("intersection", "TEXT", true, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysIntersection = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesIntersection = new HashSet<>(0);
                        TableInfo _infoIntersection = new TableInfo("intersection", _columnsIntersection, _foreignKeysIntersection,
                                _indicesIntersection);
                        TableInfo _existingIntersection = TableInfo.read(db, "intersection");
                        // A false result makes RoomOpenHelper reject the database. A column added
                        // to a CREATE statement but not to its block here, or the other way round,
                        // stops the app from opening the file.
                        if (!_infoIntersection.equals(_existingIntersection)) {
                            // The message names the table and its entity class and prints both
                            // definitions, so a failed open points at the definition that differs.
                            return new RoomOpenHelper.ValidationResult(false, "intersection(com.evvadex.skinswipe.data.database.entities.IntersectionEntity).\n"
                                    + " Expected:\n" + _infoIntersection + "\n"
                                    + " Found:\n" + _existingIntersection);
                        }
                        // The four nullable payload columns match the create_trade statement,
                        // where only id carries NOT NULL.
                        HashMap<String, TableInfo.Column> _columnsCreateTrade = new HashMap<>(5);
                        _columnsCreateTrade.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsCreateTrade.put("edited_id", new TableInfo.Column("edited_id", "TEXT", false, 0, null, 1));
                        _columnsCreateTrade.put("given_skins", new TableInfo.Column("given_skins", "TEXT", false, 0, null, 1));
                        _columnsCreateTrade.put("taken_skins", new TableInfo.Column("taken_skins", "TEXT", false, 0, null, 1));
                        _columnsCreateTrade.put("market_balance", new TableInfo.Column("market_balance", "TEXT", false, 0, null, 1));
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
                        // The expected map must list exactly the columns of the CREATE statement.
                        // A missing or extra column makes equals return false.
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
                        // bet is nullable here, just as in its CREATE statement.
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
                        // Three columns are expected: id plus the nullable given_skins and
                        // auction.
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
                        // profile is expected NOT NULL, matching its CREATE statement.
                        HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<>(2);
                        _columnsProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsProfile.put("profile", new TableInfo.Column("profile", "TEXT", true, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesProfile = new HashSet<>(0);
                        TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
                        TableInfo _existingProfile = TableInfo.read(db, "profile");
                        if (!_infoProfile.equals(_existingProfile)) {
                            return new RoomOpenHelper.ValidationResult(false, "profile(com.evvadex.skinswipe.data.database.entities.ProfileEntity).\n"
                                    + " Expected:\n" + _infoProfile + "\n"
                                    + " Found:\n" + _existingProfile);
                        }
                        // scripts has the same shape as scripts_v2 further down, but each block is
                        // compared against its own table name.
                        HashMap<String, TableInfo.Column> _columnsScripts = new HashMap<>(2);
                        _columnsScripts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsScripts.put("scripts", new TableInfo.Column("scripts", "TEXT", true, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysScripts = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesScripts = new HashSet<>(0);
                        TableInfo _infoScripts = new TableInfo("scripts", _columnsScripts, _foreignKeysScripts, _indicesScripts);
                        TableInfo _existingScripts = TableInfo.read(db, "scripts");
                        if (!_infoScripts.equals(_existingScripts)) {
                            return new RoomOpenHelper.ValidationResult(false, "scripts(com.evvadex.skinswipe.data.database.entities.ScriptsEntity).\n"
                                    + " Expected:\n" + _infoScripts + "\n"
                                    + " Found:\n" + _existingScripts);
                        }
                        // The subscription block is the only one with a non-null expected default.
                        HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<>(2);
                        _columnsSubscription.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        // The expected default "0" mirrors DEFAULT 0 in the CREATE statement for
                        // subscription.
                        _columnsSubscription.put("isSub", new TableInfo.Column("isSub", "INTEGER", true, 0, "0", 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysSubscription = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesSubscription = new HashSet<>(0);
                        TableInfo _infoSubscription = new TableInfo("subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
                        TableInfo _existingSubscription = TableInfo.read(db, "subscription");
                        if (!_infoSubscription.equals(_existingSubscription)) {
                            return new RoomOpenHelper.ValidationResult(false, "subscription(com.evvadex.skinswipe.data.database.entities.SubscriptionEntity).\n"
                                    + " Expected:\n" + _infoSubscription + "\n"
                                    + " Found:\n" + _existingSubscription);
                        }
                        // filters_type and filters are both NOT NULL, so a row needs a value for
                        // each.
                        HashMap<String, TableInfo.Column> _columnsSuperTradeFilters = new HashMap<>(3);
                        _columnsSuperTradeFilters.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsSuperTradeFilters.put("filters_type", new TableInfo.Column("filters_type", "TEXT", true, 0, null, 1));
                        _columnsSuperTradeFilters.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysSuperTradeFilters = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesSuperTradeFilters = new HashSet<>(0);
                        TableInfo _infoSuperTradeFilters = new TableInfo("super_trade_filters", _columnsSuperTradeFilters, _foreignKeysSuperTradeFilters, _indicesSuperTradeFilters);
                        TableInfo _existingSuperTradeFilters = TableInfo.read(db, "super_trade_filters");
                        if (!_infoSuperTradeFilters.equals(_existingSuperTradeFilters)) {
                            return new RoomOpenHelper.ValidationResult(false, "super_trade_filters(com.evvadex.skinswipe.data.database.entities.SuperTradeFiltersEntity).\n"
                                    + " Expected:\n" + _infoSuperTradeFilters + "\n"
                                    + " Found:\n" + _existingSuperTradeFilters);
                        }
                        // taken_skins, like given_skins in the next block, is nullable.
                        HashMap<String, TableInfo.Column> _columnsMarketTakenSkins = new HashMap<>(2);
                        _columnsMarketTakenSkins.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsMarketTakenSkins.put("taken_skins", new TableInfo.Column("taken_skins", "TEXT", false, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysMarketTakenSkins = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesMarketTakenSkins = new HashSet<>(0);
                        TableInfo _infoMarketTakenSkins = new TableInfo("market_taken_skins", _columnsMarketTakenSkins, _foreignKeysMarketTakenSkins, _indicesMarketTakenSkins);
                        TableInfo _existingMarketTakenSkins = TableInfo.read(db, "market_taken_skins");
                        if (!_infoMarketTakenSkins.equals(_existingMarketTakenSkins)) {
                            return new RoomOpenHelper.ValidationResult(false, "market_taken_skins(com.evvadex.skinswipe.data.database.entities.MarketTakenSkinsEntity).\n"
                                    + " Expected:\n" + _infoMarketTakenSkins + "\n"
                                    + " Found:\n" + _existingMarketTakenSkins);
                        }
                        HashMap<String, TableInfo.Column> _columnsMarketGivenSkins = new HashMap<>(2);
                        _columnsMarketGivenSkins.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsMarketGivenSkins.put("given_skins", new TableInfo.Column("given_skins", "TEXT", false, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysMarketGivenSkins = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesMarketGivenSkins = new HashSet<>(0);
                        TableInfo _infoMarketGivenSkins = new TableInfo("market_given_skins", _columnsMarketGivenSkins, _foreignKeysMarketGivenSkins, _indicesMarketGivenSkins);
                        TableInfo _existingMarketGivenSkins = TableInfo.read(db, "market_given_skins");
                        if (!_infoMarketGivenSkins.equals(_existingMarketGivenSkins)) {
                            return new RoomOpenHelper.ValidationResult(false, "market_given_skins(com.evvadex.skinswipe.data.database.entities.MarketGivenSkinsEntity).\n"
                                    + " Expected:\n" + _infoMarketGivenSkins + "\n"
                                    + " Found:\n" + _existingMarketGivenSkins);
                        }
                        HashMap<String, TableInfo.Column> _columnsMarketBalance = new HashMap<>(2);
                        _columnsMarketBalance.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        // balance is expected as REAL, so a TEXT column with that name would fail
                        // validation.
                        _columnsMarketBalance.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysMarketBalance = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesMarketBalance = new HashSet<>(0);
                        TableInfo _infoMarketBalance = new TableInfo("market_balance", _columnsMarketBalance, _foreignKeysMarketBalance, _indicesMarketBalance);
                        TableInfo _existingMarketBalance = TableInfo.read(db, "market_balance");
                        if (!_infoMarketBalance.equals(_existingMarketBalance)) {
                            return new RoomOpenHelper.ValidationResult(false, "market_balance(com.evvadex.skinswipe.data.database.entities.MarketBalanceEntity).\n"
                                    + " Expected:\n" + _infoMarketBalance + "\n"
                                    + " Found:\n" + _existingMarketBalance);
                        }
                        // actionPrices keeps its camel-case name in SQL, as in the CREATE
                        // statement.
                        HashMap<String, TableInfo.Column> _columnsActions = new HashMap<>(2);
                        _columnsActions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsActions.put("actionPrices", new TableInfo.Column("actionPrices", "TEXT", false, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysActions = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesActions = new HashSet<>(0);
                        TableInfo _infoActions = new TableInfo("actions", _columnsActions, _foreignKeysActions, _indicesActions);
                        TableInfo _existingActions = TableInfo.read(db, "actions");
                        if (!_infoActions.equals(_existingActions)) {
                            return new RoomOpenHelper.ValidationResult(false, "actions(com.evvadex.skinswipe.data.database.entities.ActionsEntity).\n"
                                    + " Expected:\n" + _infoActions + "\n"
                                    + " Found:\n" + _existingActions);
                        }
                        // The settings payload may be null, unlike scripts.
                        HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<>(2);
                        _columnsSettings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsSettings.put("settings", new TableInfo.Column("settings", "TEXT", false, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesSettings = new HashSet<>(0);
                        TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
                        TableInfo _existingSettings = TableInfo.read(db, "settings");
                        if (!_infoSettings.equals(_existingSettings)) {
                            return new RoomOpenHelper.ValidationResult(false, "settings(com.evvadex.skinswipe.data.database.entities.SettingsEntity).\n"
                                    + " Expected:\n" + _infoSettings + "\n"
                                    + " Found:\n" + _existingSettings);
                        }
                        HashMap<String, TableInfo.Column> _columnsNewScripts = new HashMap<>(2);
                        _columnsNewScripts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsNewScripts.put("scripts", new TableInfo.Column("scripts", "TEXT", true, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysNewScripts = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesNewScripts = new HashSet<>(0);
                        // The variables are named NewScripts, but the block checks the SQL table
                        // scripts_v2.
                        TableInfo _infoNewScripts = new TableInfo("scripts_v2", _columnsNewScripts, _foreignKeysNewScripts, _indicesNewScripts);
                        // TableInfo.read looks the table up by its SQL name, not by the entity
                        // name.
                        TableInfo _existingNewScripts = TableInfo.read(db, "scripts_v2");
                        if (!_infoNewScripts.equals(_existingNewScripts)) {
                            return new RoomOpenHelper.ValidationResult(false, "scripts_v2(com.evvadex.skinswipe.data.database.entities.NewScriptsEntity).\n"
                                    + " Expected:\n" + _infoNewScripts + "\n"
                                    + " Found:\n" + _existingNewScripts);
                        }
                        HashMap<String, TableInfo.Column> _columnsMarketOnSaleSkins = new HashMap<>(2);
                        _columnsMarketOnSaleSkins.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsMarketOnSaleSkins.put("on_sale_skins", new TableInfo.Column("on_sale_skins", "TEXT", false, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysMarketOnSaleSkins = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesMarketOnSaleSkins = new HashSet<>(0);
                        TableInfo _infoMarketOnSaleSkins = new TableInfo("market_on_sale_skins", _columnsMarketOnSaleSkins, _foreignKeysMarketOnSaleSkins, _indicesMarketOnSaleSkins);
                        TableInfo _existingMarketOnSaleSkins = TableInfo.read(db, "market_on_sale_skins");
                        // This is the last table checked, and a mismatch here still returns before
                        // the success result.
                        if (!_infoMarketOnSaleSkins.equals(_existingMarketOnSaleSkins)) {
                            return new RoomOpenHelper.ValidationResult(false, "market_on_sale_skins(com.evvadex.skinswipe.data.database.entities.MarketOnSaleSkinsEntity).\n"
                                    + " Expected:\n" + _infoMarketOnSaleSkins + "\n"
                                    + " Found:\n" + _existingMarketOnSaleSkins);
                        }
                        // Reached only when all tables match.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "5c1c74f56a9d8b50a3d4cf36b7b64a58", "88477a277ce69e62e1e052817e56e8e6");
        // The helper needs only the context, the file name and the RoomOpenHelper callback. All
        // schema work happens inside the callback when the helper first opens the file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the database builder, so the SQLite implementation behind the
        // helper is chosen there and not in this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        // Returned unopened; the file is opened on first use.
        return _helper;
    }

    @Override
    public BetDao getBetDao() {
        // Fast path: after the first call the volatile field is non-null and is returned without
        // locking.
        if (betDao != null) {
            return betDao;
        }
        // Locks on the database object, which every DAO getter here shares, so concurrent first
        // calls to different getters also wait for one another.
        synchronized (this) {
            // Re-checked under the lock: two threads can both pass the first null test, but only
            // the one that enters first builds the DAO, and the other returns that same instance.
            if (betDao == null) {
                // The DAO receives this database instance in its constructor.
                betDao = new BetDao_Impl(this);
            }
            // Returned inside the lock, so the caller gets the instance this thread either found
            // or just built.
            return betDao;
        }
    }

    @Override
    public CreateAuctionDao getCreateAuctionDao() {
        // Same double-checked steps as getBetDao; AppDatabase.createAuctionDao reaches this same
        // instance.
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
        // Same steps, and the lock is the same object as in every other getter.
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
        // Cached once built; createTradeDao in AppDatabase calls this getter.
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
        // Returns the cached IntersectionDao, built at most once per database object.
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

    @Override
    public ProfileDao profileDao() {
        // Overridden under its own name because AppDatabase declares profileDao abstract, with no
        // alias.
        if (profileDao != null) {
            return profileDao;
        }
        synchronized (this) {
            if (profileDao == null) {
                profileDao = new ProfileDao_Impl(this);
            }
            return profileDao;
        }
    }

    @Override
    public ScriptsDao scriptsDao() {
        // Lazily created like the others. ScriptsDao and NewScriptsDao are cached in separate
        // fields.
        if (scriptsDao != null) {
            return scriptsDao;
        }
        synchronized (this) {
            if (scriptsDao == null) {
                scriptsDao = new ScriptsDao_Impl(this);
            }
            return scriptsDao;
        }
    }

    @Override
    public SubscriptionDao subscriptionDao() {
        // Same lazy, locked creation; SubscriptionDao_Impl is built on the first call only.
        if (subscriptionDao != null) {
            return subscriptionDao;
        }
        synchronized (this) {
            if (subscriptionDao == null) {
                subscriptionDao = new SubscriptionDao_Impl(this);
            }
            return subscriptionDao;
        }
    }

    @Override
    public SuperTradeFiltersDao superTradeFiltersDao() {
        // The super-trade filters DAO, cached after the first call like the rest.
        if (superTradeFiltersDao != null) {
            return superTradeFiltersDao;
        }
        synchronized (this) {
            if (superTradeFiltersDao == null) {
                superTradeFiltersDao = new SuperTradeFiltersDao_Impl(this);
            }
            return superTradeFiltersDao;
        }
    }

    @Override
    public MarketTakenSkinsDao marketTakenSkinsDao() {
        // The field goes from null to one instance and then stays.
        if (marketTakenSkinsDao != null) {
            return marketTakenSkinsDao;
        }
        synchronized (this) {
            if (marketTakenSkinsDao == null) {
                marketTakenSkinsDao = new MarketTakenSkinsDao_Impl(this);
            }
            return marketTakenSkinsDao;
        }
    }

    @Override
    public MarketGivenSkinsDao marketGivenSkinsDao() {
        // Built once; marketGivenSkinsDao and marketTakenSkinsDao hold separate DAO objects.
        if (marketGivenSkinsDao != null) {
            return marketGivenSkinsDao;
        }
        synchronized (this) {
            if (marketGivenSkinsDao == null) {
                marketGivenSkinsDao = new MarketGivenSkinsDao_Impl(this);
            }
            return marketGivenSkinsDao;
        }
    }

    @Override
    public MarketBalanceDao marketBalanceDao() {
        // MarketBalanceDao_Impl is created lazily, and no getter builds a DAO before it is first
        // asked for.
        if (marketBalanceDao != null) {
            return marketBalanceDao;
        }
        synchronized (this) {
            if (marketBalanceDao == null) {
                marketBalanceDao = new MarketBalanceDao_Impl(this);
            }
            return marketBalanceDao;
        }
    }

    @Override
    public ActionsDao actionsDao() {
        // Same unlocked check, then locked re-check, as in getBetDao.
        if (actionsDao != null) {
            return actionsDao;
        }
        synchronized (this) {
            if (actionsDao == null) {
                actionsDao = new ActionsDao_Impl(this);
            }
            return actionsDao;
        }
    }

    @Override
    public SettingsDao settingsDao() {
        // SettingsDao, lazily built and shared by every caller of this database object.
        if (settingsDao != null) {
            return settingsDao;
        }
        synchronized (this) {
            if (settingsDao == null) {
                settingsDao = new SettingsDao_Impl(this);
            }
            return settingsDao;
        }
    }

    @Override
    public NewScriptsDao newScriptsDao() {
        // Built on the first call; later calls skip the lock entirely.
        if (newScriptsDao != null) {
            return newScriptsDao;
        }
        synchronized (this) {
            if (newScriptsDao == null) {
                newScriptsDao = new NewScriptsDao_Impl(this);
            }
            return newScriptsDao;
        }
    }

    @Override
    public MarketOnSaleSkinsDao marketOnSaleSkinsDao() {
        // The last DAO getter, following the same null check, lock and re-check steps.
        if (marketOnSaleSkinsDao != null) {
            return marketOnSaleSkinsDao;
        }
        synchronized (this) {
            if (marketOnSaleSkinsDao == null) {
                marketOnSaleSkinsDao = new MarketOnSaleSkinsDao_Impl(this);
            }
            return marketOnSaleSkinsDao;
        }
    }
}
