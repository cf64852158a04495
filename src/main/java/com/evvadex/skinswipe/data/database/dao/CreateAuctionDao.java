/*
 * Declares storage for auction drafts: insert writes entities, getCreateAuction reads one row or
 * null on the calling thread, and observeCreateAuction reads one row as an RxJava Single.
 */
package com.evvadex.skinswipe.data.database.dao;

import com.evvadex.skinswipe.data.database.entity.CreateAuctionEntity;

import io.reactivex.Single;

public interface CreateAuctionDao {

    // Loads the holder class together with the interface.
    boolean initialized = initialize();

    /**
     * Reading the holder's static instance forces the holder class to initialize, so this returns
     * true once that field is set.
     */
    static boolean initialize() {
        return CreateAuctionDaoHolder.instance != null;
    }

    final class CreateAuctionDaoHolder {
        static final CreateAuctionDaoHolder instance = new CreateAuctionDaoHolder();

        private CreateAuctionDaoHolder() {}
    }

    void insert(CreateAuctionEntity... createAuction);

    CreateAuctionEntity getCreateAuction();

    Single<CreateAuctionEntity> observeCreateAuction();
}
