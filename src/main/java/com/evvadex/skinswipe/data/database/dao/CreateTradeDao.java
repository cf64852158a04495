/*
 * Declares storage for trade drafts: insert writes entities, getCreateTrade reads one row or null
 * on the calling thread, and observeCreateTrade reads one row as an RxJava Single.
 */
package com.evvadex.skinswipe.data.database.dao;

import com.evvadex.skinswipe.data.database.entity.CreateTradeEntity;

import io.reactivex.Single;

public interface CreateTradeDao {

    // Loads the holder class together with the interface.
    boolean initialized = initialize();

    static boolean initialize() {
        // Reading the holder's instance makes the holder class initialize, and this returns true
        // once that field has been assigned.
        return CreateTradeDaoHolder.instance != null;
    }

    final class CreateTradeDaoHolder {
        static final CreateTradeDaoHolder instance = new CreateTradeDaoHolder();

        private CreateTradeDaoHolder() {}
    }

    void insert(CreateTradeEntity... createTrade);

    CreateTradeEntity getCreateTrade();

    Single<CreateTradeEntity> observeCreateTrade();
}
