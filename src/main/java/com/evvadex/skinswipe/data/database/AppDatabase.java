/*
 * Declares the Room database type: sixteen abstract DAO accessors that a subclass must supply,
 * plus short-named aliases for five of them. AppDatabase_Impl in this document supplies the
 * accessors, and each builds its DAO once and then reuses it, so either name for the same DAO
 * returns that one object.
 */
package com.evvadex.skinswipe.data.database;

import androidx.room.RoomDatabase;

import com.evvadex.skinswipe.data.database.dao.BetDao;
import com.evvadex.skinswipe.data.database.dao.CreateAuctionDao;
import com.evvadex.skinswipe.data.database.dao.CreateBetDao;
import com.evvadex.skinswipe.data.database.dao.CreateTradeDao;
import com.evvadex.skinswipe.data.database.dao.IntersectionDao;
import com.evvadex.skinswipe.data.database.dao.ActionsDao;
import com.evvadex.skinswipe.data.database.dao.MarketBalanceDao;
import com.evvadex.skinswipe.data.database.dao.MarketGivenSkinsDao;
import com.evvadex.skinswipe.data.database.dao.MarketOnSaleSkinsDao;
import com.evvadex.skinswipe.data.database.dao.MarketTakenSkinsDao;
import com.evvadex.skinswipe.data.database.dao.NewScriptsDao;
import com.evvadex.skinswipe.data.database.dao.ProfileDao;
import com.evvadex.skinswipe.data.database.dao.ScriptsDao;
import com.evvadex.skinswipe.data.database.dao.SettingsDao;
import com.evvadex.skinswipe.data.database.dao.SubscriptionDao;
import com.evvadex.skinswipe.data.database.dao.SuperTradeFiltersDao;

public abstract class AppDatabase extends RoomDatabase {

    static {
        // Runs once, when the class is initialized, and only constructs a Companion, whose private
        // constructor has an empty body.
        new Companion();
    }

    /**
     * AppDatabase_Impl overrides the five get-prefixed getters with a lazily built, cached
     * instance, and the alias methods below call them.
     */
    public abstract BetDao getBetDao();

    public abstract CreateAuctionDao getCreateAuctionDao();

    public abstract CreateBetDao getCreateBetDao();

    public abstract CreateTradeDao getCreateTradeDao();

    public abstract IntersectionDao getIntersectionDao();

    // The DAO accessors under the names the storage classes call (DatabaseStorage, SkinRepository).

    public BetDao betDao() {
        // Returns whatever the override of getBetDao returns, so with AppDatabase_Impl it is the
        // same cached BetDao as the get-prefixed name.
        return getBetDao();
    }

    public CreateAuctionDao createAuctionDao() {
        return getCreateAuctionDao();
    }

    public CreateBetDao createBetDao() {
        return getCreateBetDao();
    }

    public CreateTradeDao createTradeDao() {
        return getCreateTradeDao();
    }

    public IntersectionDao intersectionDao() {
        return getIntersectionDao();
    }

    /**
     * From here on each DAO has only this one abstract name, with no get-prefixed form.
     */
    public abstract ProfileDao profileDao();

    public abstract ScriptsDao scriptsDao();

    public abstract SubscriptionDao subscriptionDao();

    public abstract SuperTradeFiltersDao superTradeFiltersDao();

    public abstract MarketTakenSkinsDao marketTakenSkinsDao();

    public abstract MarketGivenSkinsDao marketGivenSkinsDao();

    public abstract MarketBalanceDao marketBalanceDao();

    public abstract ActionsDao actionsDao();

    public abstract SettingsDao settingsDao();

    public abstract NewScriptsDao newScriptsDao();

    public abstract MarketOnSaleSkinsDao marketOnSaleSkinsDao();

    /**
     * Has no members; the static block above is the only code shown that creates one.
     */
    public static final class Companion {
        private Companion() {}
    }
}
