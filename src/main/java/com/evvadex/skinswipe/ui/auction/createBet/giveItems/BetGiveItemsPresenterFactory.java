package com.evvadex.skinswipe.ui.auction.createBet.giveItems;

import com.evvadex.skinswipe.domain.CreateBetInteractor;
import com.evvadex.skinswipe.domain.IntersectionInteractor;

import j.d.d;

/**
 * Builds a new presenter on every get(), taking fresh values from both providers each time.
 * Nothing is cached.
 */
public final class BetGiveItemsPresenterFactory implements d<BetGiveItemsPresenter> {
    private final m.a.a<CreateBetInteractor> createBetInteractorProvider;
    private final m.a.a<IntersectionInteractor> intersectionInteractorProvider;

    public BetGiveItemsPresenterFactory(m.a.a<CreateBetInteractor> createBetInteractorProvider, m.a.a<IntersectionInteractor> intersectionInteractorProvider) {
        this.createBetInteractorProvider = createBetInteractorProvider;
        this.intersectionInteractorProvider = intersectionInteractorProvider;
    }

    @Override
    public BetGiveItemsPresenter get() {
        return newInstance((CreateBetInteractor) this.createBetInteractorProvider.get(), (IntersectionInteractor) this.intersectionInteractorProvider.get());
    }

    public static BetGiveItemsPresenterFactory create(m.a.a<CreateBetInteractor> createBetInteractorProvider, m.a.a<IntersectionInteractor> intersectionInteractorProvider) {
        return new BetGiveItemsPresenterFactory(createBetInteractorProvider, intersectionInteractorProvider);
    }

    /**
     * Builds the presenter directly from dependencies that are already available, without going
     * through providers.
     */
    public static BetGiveItemsPresenter newInstance(CreateBetInteractor createBetInteractor, IntersectionInteractor intersectionInteractor) {
        return new BetGiveItemsPresenter(createBetInteractor, intersectionInteractor);
    }
}
