package com.evvadex.skinswipe.ui.createTrade.take;

import com.evvadex.skinswipe.domain.CreateTradeInteractor;
import com.evvadex.skinswipe.domain.IntersectionInteractor;

import j.d.d;

/**
 * Builds a TakeItemsPresenter from two providers.
 */
public final class TakeItemsPresenter_Factory implements d<TakeItemsPresenter> {
    private final m.a.a<CreateTradeInteractor> createTradeInteractorProvider;
    private final m.a.a<IntersectionInteractor> intersectionInteractorProvider;

    public TakeItemsPresenter_Factory(m.a.a<CreateTradeInteractor> createTradeInteractorProvider, m.a.a<IntersectionInteractor> intersectionInteractorProvider) {

        this.createTradeInteractorProvider = createTradeInteractorProvider;
        this.intersectionInteractorProvider = intersectionInteractorProvider;
    }

    @Override
    public TakeItemsPresenter get() {
        // Each call asks both providers again, so each presenter gets whatever instances they
        // supply at that moment.
        return newInstance(createTradeInteractorProvider.get(), intersectionInteractorProvider.get());
    }

    public static TakeItemsPresenter_Factory create(m.a.a<CreateTradeInteractor> createTradeInteractorProvider, m.a.a<IntersectionInteractor> intersectionInteractorProvider) {
        return new TakeItemsPresenter_Factory(createTradeInteractorProvider, intersectionInteractorProvider);
    }

    /**
     * Builds a presenter from ready instances without going through providers.
     */
    public static TakeItemsPresenter newInstance(CreateTradeInteractor createTradeInteractor, IntersectionInteractor intersectionInteractor) {
        return new TakeItemsPresenter(createTradeInteractor, intersectionInteractor);
    }
}
