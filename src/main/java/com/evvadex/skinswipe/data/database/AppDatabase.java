package com.evvadex.skinswipe.data.database;

import androidx.room.RoomDatabase;

import com.evvadex.skinswipe.data.database.dao.BetDao;
import com.evvadex.skinswipe.data.database.dao.CreateAuctionDao;
import com.evvadex.skinswipe.data.database.dao.CreateBetDao;
import com.evvadex.skinswipe.data.database.dao.CreateTradeDao;
import com.evvadex.skinswipe.data.database.dao.IntersectionDao;

/**
 * This Room database exposes one DAO per table. AppDatabase_Impl declares the tables and creates
 * each DAO lazily.
 */
public abstract class AppDatabase extends RoomDatabase {

    static {
        // Companion has no members, so this instance is created once on class load and then
        // dropped.
        new Companion();
    }

    public abstract BetDao getBetDao();

    public abstract CreateAuctionDao getCreateAuctionDao();

    public abstract CreateBetDao getCreateBetDao();

    public abstract CreateTradeDao getCreateTradeDao();

    public abstract IntersectionDao getIntersectionDao();

    public static final class Companion {
        private Companion() {}
    }
}
