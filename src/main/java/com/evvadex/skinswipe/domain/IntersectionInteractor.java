/*
 * Reads and stores Intersection data through an IntersectionRepository. One read takes no argument
 * and the other takes a partner's Steam id. saveIntersection hands a non-null Intersection to
 * setIntersection directly, with no stream and no result.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.repository2.IntersectionRepository;

public final class IntersectionInteractor {
    private final IntersectionRepository intersectionRepository;

    public IntersectionInteractor(IntersectionRepository intersectionRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(intersectionRepository, "intersectionRepository");
        this.intersectionRepository = intersectionRepository;
    }

    /**
     * No id is passed, so which Intersection comes back is decided by getIntersection.
     */
    public final io.reactivex.Single<Intersection> getIntersection(){
        return intersectionRepository.getIntersection();
    }

    public final io.reactivex.Single<Intersection> getPartnerIntersection(String partnerSteamId){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(partnerSteamId, "partnerSteamId");
        return intersectionRepository.getIntersectionById(partnerSteamId);
    }

    public final void saveIntersection(Intersection intersection){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(intersection, "intersection");
        intersectionRepository.setIntersection(intersection);
    }

}
