/*
 * Declares storage for intersection records: insert writes entities, and observeIntersection reads
 * one row through an RxJava Single, with no blocking reader.
 */
package com.evvadex.skinswipe.data.database.dao;

import com.evvadex.skinswipe.data.database.entity.IntersectionEntity;

import io.reactivex.Single;

public interface IntersectionDao {

    // Loads the holder class together with the interface.
    boolean initialized = initialize();

    static boolean initialize() {
        // Returns true once the holder's static instance is set, and touching it here initializes
        // the holder class.
        return IntersectionDaoHolder.instance != null;
    }

    final class IntersectionDaoHolder {
        static final IntersectionDaoHolder instance = new IntersectionDaoHolder();

        private IntersectionDaoHolder() {}
    }

    void insert(IntersectionEntity... intersection);

    Single<IntersectionEntity> observeIntersection();
}
