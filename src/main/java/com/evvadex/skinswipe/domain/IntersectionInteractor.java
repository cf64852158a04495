package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.repository2.IntersectionRepository;

public final class IntersectionInteractor {
    private final IntersectionRepository intersectionRepository;

    public IntersectionInteractor(IntersectionRepository intersectionRepository){
        n.z.d.i_2.b(intersectionRepository, "intersectionRepository");
        this.intersectionRepository = intersectionRepository;
    }

    public final l.b.u<Intersection> getIntersection(){
        return intersectionRepository.getIntersection();
    }

    /**
     * Same result type as getIntersection, but looked up for the given partnerSteamId.
     */
    public final l.b.u<Intersection> getPartnerIntersection(String partnerSteamId){
        n.z.d.i_2.b(partnerSteamId, "partnerSteamId");
        return intersectionRepository.getIntersectionById(partnerSteamId);
    }

    /**
     * Unlike the two getters, this stores through setIntersection directly and returns nothing.
     */
    public final void saveIntersection(Intersection intersection){
        n.z.d.i_2.b(intersection, "intersection");
        intersectionRepository.setIntersection(intersection);
    }

}
