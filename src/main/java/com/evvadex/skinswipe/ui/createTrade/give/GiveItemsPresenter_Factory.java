/*
 * Dagger factory that builds a GiveItemsPresenter from providers of its two interactors. get
 * builds a new presenter on every call and fetches both interactors from their providers at that
 * moment. newInstance does the same from interactors the caller already holds.
 */
package com.evvadex.skinswipe.ui.createTrade.give;

import com.evvadex.skinswipe.domain.CreateTradeInteractor;
import com.evvadex.skinswipe.domain.IntersectionInteractor;

import dagger.internal.Factory;

public final class GiveItemsPresenter_Factory implements Factory<GiveItemsPresenter> {
    private final javax.inject.Provider<CreateTradeInteractor> createTradeInteractorProvider;
    private final javax.inject.Provider<IntersectionInteractor> intersectionInteractorProvider;

    public GiveItemsPresenter_Factory(javax.inject.Provider<CreateTradeInteractor> createTradeInteractorProvider, javax.inject.Provider<IntersectionInteractor> intersectionInteractorProvider) {

        this.createTradeInteractorProvider = createTradeInteractorProvider;
        this.intersectionInteractorProvider = intersectionInteractorProvider;
    }

    @Override
    public GiveItemsPresenter get() {
        // Each call returns a new presenter rather than a cached one.
        return newInstance(createTradeInteractorProvider.get(), intersectionInteractorProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same two providers.
     */
    public static GiveItemsPresenter_Factory create(javax.inject.Provider<CreateTradeInteractor> createTradeInteractorProvider, javax.inject.Provider<IntersectionInteractor> intersectionInteractorProvider) {
        return new GiveItemsPresenter_Factory(createTradeInteractorProvider, intersectionInteractorProvider);
    }

    /**
     * Lets a caller that already has both interactors construct the presenter without providers.
     */
    public static GiveItemsPresenter newInstance(CreateTradeInteractor createTradeInteractor, IntersectionInteractor intersectionInteractor) {
        return new GiveItemsPresenter(createTradeInteractor, intersectionInteractor);
    }
}
