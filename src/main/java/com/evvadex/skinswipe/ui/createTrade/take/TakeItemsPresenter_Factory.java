/*
 * Dagger factory that builds a TakeItemsPresenter from providers of its two interactors. get makes
 * a new presenter on every call and pulls both interactors from their providers at that moment.
 * newInstance builds one from interactors already in hand.
 */
package com.evvadex.skinswipe.ui.createTrade.take;

import com.evvadex.skinswipe.domain.CreateTradeInteractor;
import com.evvadex.skinswipe.domain.IntersectionInteractor;

import dagger.internal.Factory;

public final class TakeItemsPresenter_Factory implements Factory<TakeItemsPresenter> {
    private final javax.inject.Provider<CreateTradeInteractor> createTradeInteractorProvider;
    private final javax.inject.Provider<IntersectionInteractor> intersectionInteractorProvider;

    public TakeItemsPresenter_Factory(javax.inject.Provider<CreateTradeInteractor> createTradeInteractorProvider, javax.inject.Provider<IntersectionInteractor> intersectionInteractorProvider) {

        this.createTradeInteractorProvider = createTradeInteractorProvider;
        this.intersectionInteractorProvider = intersectionInteractorProvider;
    }

    @Override
    public TakeItemsPresenter get() {
        // No presenter is cached, so each call yields a separate instance.
        return newInstance(createTradeInteractorProvider.get(), intersectionInteractorProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same two providers.
     */
    public static TakeItemsPresenter_Factory create(javax.inject.Provider<CreateTradeInteractor> createTradeInteractorProvider, javax.inject.Provider<IntersectionInteractor> intersectionInteractorProvider) {
        return new TakeItemsPresenter_Factory(createTradeInteractorProvider, intersectionInteractorProvider);
    }

    /**
     * Constructs directly from ready interactors, without going through providers.
     */
    public static TakeItemsPresenter newInstance(CreateTradeInteractor createTradeInteractor, IntersectionInteractor intersectionInteractor) {
        return new TakeItemsPresenter(createTradeInteractor, intersectionInteractor);
    }
}
