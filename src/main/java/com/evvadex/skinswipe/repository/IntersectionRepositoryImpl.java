/*
 * Keeps the current intersection in the local database and fetches one for a given partner from
 * the backend. The two paths are independent, so a fetched intersection is stored only when a
 * caller passes it to setIntersection.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.database.SkinRepository;
import com.evvadex.skinswipe.repository2.IntersectionRepository;
import com.evvadex.skinswipe.model.intersection.Intersection;

import io.reactivex.Single;

/**
 * Implements [IntersectionRepository] for fetching and storing [Intersection]
 *
 * @property apiService network requests service
 * @property databaseStorage provides storing [Intersection]
 */
public final class IntersectionRepositoryImpl implements IntersectionRepository {

    private final SkinSwipeApi apiService;
    private final SkinRepository databaseStorage;

    public IntersectionRepositoryImpl(
            SkinSwipeApi apiService,
            SkinRepository databaseStorage
    ) {
        this.apiService = apiService;
        this.databaseStorage = databaseStorage;
    }

    @Override
    public Single<Intersection> getIntersection() {
        // Local read only.
        return databaseStorage.observeIntersection();
    }

    @Override
    public void setIntersection(Intersection intersection) {
        // This method returns nothing, so the caller cannot observe when or whether the save
        // finished.
        databaseStorage.saveIntersection(intersection);
    }

    @Override
    public Single<Intersection> getIntersectionById(String partnerSteamId) {
        // Returned as the API gives it, with no status check or mapping.
        return apiService.getIntersection(partnerSteamId);
    }
}
