package com.evvadex.skinswipe.ui.createTrade.give;

import com.evvadex.skinswipe.domain.CreateTradeInteractor;
import com.evvadex.skinswipe.domain.IntersectionInteractor;

import j.d.d;

/**
 * Builds a GiveItemsPresenter from two providers.
 */
public final class GiveItemsPresenter_Factory implements d<GiveItemsPresenter> {
    private final m.a.a<CreateTradeInteractor> createTradeInteractorProvider;
    private final m.a.a<IntersectionInteractor> intersectionInteractorProvider;

    public GiveItemsPresenter_Factory(m.a.a<CreateTradeInteractor> createTradeInteractorProvider, m.a.a<IntersectionInteractor> intersectionInteractorProvider) {

        this.createTradeInteractorProvider = createTradeInteractorProvider;
        this.intersectionInteractorProvider = intersectionInteractorProvider;
    }

    @Override
    public GiveItemsPresenter get() {
        // Each call asks both providers again, so each presenter gets whatever instances they
        // supply at that moment.
        return newInstance(createTradeInteractorProvider.get(), intersectionInteractorProvider.get());
    }

    public static GiveItemsPresenter_Factory create(m.a.a<CreateTradeInteractor> createTradeInteractorProvider, m.a.a<IntersectionInteractor> intersectionInteractorProvider) {
        return new GiveItemsPresenter_Factory(createTradeInteractorProvider, intersectionInteractorProvider);
    }

    /**
     * Builds a presenter from ready instances without going through providers.
     */
    public static GiveItemsPresenter newInstance(CreateTradeInteractor createTradeInteractor, IntersectionInteractor intersectionInteractor) {
        return new GiveItemsPresenter(createTradeInteractor, intersectionInteractor);
    }
}
