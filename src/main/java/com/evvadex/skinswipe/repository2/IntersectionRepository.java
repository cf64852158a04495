package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.model.intersection.Intersection;

public interface IntersectionRepository {

    /**
     * setIntersection returns nothing, unlike the two getters.
     */
    void setIntersection(Intersection intersection);
    l.b.u<Intersection> getIntersection();
    l.b.u<Intersection> getIntersectionById(String id);
}
