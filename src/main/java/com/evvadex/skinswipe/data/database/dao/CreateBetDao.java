/*
 * Declares storage for bet drafts: insert writes entities, getCreateBet returns one row or null
 * synchronously, and observeCreateBet returns one row through an RxJava Single.
 */
package com.evvadex.skinswipe.data.database.dao;

import com.evvadex.skinswipe.data.database.entity.CreateBetEntity;

import io.reactivex.Single;

public interface CreateBetDao {

    // Loads the holder class together with the interface.
    boolean initialized = initialize();

    static boolean initialize() {
        // True once the holder's static instance exists, and touching it here loads the holder
        // class.
        return CreateBetDaoHolder.instance != null;
    }

    final class CreateBetDaoHolder {
        static final CreateBetDaoHolder instance = new CreateBetDaoHolder();

        private CreateBetDaoHolder() {}
    }

    void insert(CreateBetEntity... createBet);

    CreateBetEntity getCreateBet();

    Single<CreateBetEntity> observeCreateBet();
}
