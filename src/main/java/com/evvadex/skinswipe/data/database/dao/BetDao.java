/*
 * Declares storage for bet records: insert saves one or more entities, getBet reads a single row
 * synchronously, and observeBet reads one row through an RxJava Single.
 */
package com.evvadex.skinswipe.data.database.dao;

import com.evvadex.skinswipe.data.database.entity.BetEntity;

import io.reactivex.Single;

public interface BetDao {

    // Loads the holder class together with the interface.
    boolean initialized = initialize();

    static boolean initialize() {
        return BetDaoHolder.instance != null;
    }

    final class BetDaoHolder {
        static final BetDaoHolder instance = new BetDaoHolder();

        private BetDaoHolder() {}
    }

    void insert(BetEntity... bet);

    BetEntity getBet();

    Single<BetEntity> observeBet();
}
