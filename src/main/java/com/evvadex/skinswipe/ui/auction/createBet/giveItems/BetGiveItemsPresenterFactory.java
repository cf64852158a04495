/*
 * Builds BetGiveItemsPresenter instances for the Dagger graph from two javax.inject providers.
 * get() pulls one CreateBetInteractor and one IntersectionInteractor and passes them to the
 * presenter constructor. The static create and newInstance helpers build the factory or a
 * presenter directly.
 */
package com.evvadex.skinswipe.ui.auction.createBet.giveItems;

import com.evvadex.skinswipe.domain.CreateBetInteractor;
import com.evvadex.skinswipe.domain.IntersectionInteractor;

import dagger.internal.Factory;

public final class BetGiveItemsPresenterFactory implements Factory<BetGiveItemsPresenter> {
    private final javax.inject.Provider<CreateBetInteractor> createBetInteractorProvider;
    private final javax.inject.Provider<IntersectionInteractor> intersectionInteractorProvider;

    public BetGiveItemsPresenterFactory(javax.inject.Provider<CreateBetInteractor> createBetInteractorProvider, javax.inject.Provider<IntersectionInteractor> intersectionInteractorProvider) {
        this.createBetInteractorProvider = createBetInteractorProvider;
        this.intersectionInteractorProvider = intersectionInteractorProvider;
    }

    @Override
    public BetGiveItemsPresenter get() {
        // Both providers are queried on every call, so whether two presenters share an interactor
        // depends only on how those providers are scoped.
        return newInstance((CreateBetInteractor) this.createBetInteractorProvider.get(), (IntersectionInteractor) this.intersectionInteractorProvider.get());
    }

    public static BetGiveItemsPresenterFactory create(javax.inject.Provider<CreateBetInteractor> createBetInteractorProvider, javax.inject.Provider<IntersectionInteractor> intersectionInteractorProvider) {
        return new BetGiveItemsPresenterFactory(createBetInteractorProvider, intersectionInteractorProvider);
    }

    /**
     * Builds a presenter without going through providers. The presenter constructor rejects null
     * for either argument.
     */
    public static BetGiveItemsPresenter newInstance(CreateBetInteractor createBetInteractor, IntersectionInteractor intersectionInteractor) {
        return new BetGiveItemsPresenter(createBetInteractor, intersectionInteractor);
    }
}
