/*
 * Contract around an Intersection. setIntersection is synchronous and returns nothing, while both
 * getters return a Single, one of them keyed by a String id.
 */
package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.model.intersection.Intersection;

public interface IntersectionRepository {

    void setIntersection(Intersection intersection);
    io.reactivex.Single<Intersection> getIntersection();
    io.reactivex.Single<Intersection> getIntersectionById(String id);
}
