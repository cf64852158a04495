/*
 * Dagger factory for SuperTradeGivePresenter. Each get call pulls one value from each of the two
 * providers and builds a new presenter, so whether interactors are shared between presenters
 * depends on how those providers are scoped. newInstance builds a presenter from ready values
 * without providers, and create only wraps the two providers in a new factory.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.give;

import com.evvadex.skinswipe.domain.CreateSuperTradeInteractor;
import com.evvadex.skinswipe.domain.IntersectionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperTradeGivePresenterFactory implements Factory<SuperTradeGivePresenter> {
    private final Provider<CreateSuperTradeInteractor> createSuperTradeInteractorProvider;
    private final Provider<IntersectionInteractor> intersectionInteractorProvider;

    public SuperTradeGivePresenterFactory(Provider<CreateSuperTradeInteractor> createSuperTradeInteractorProvider, Provider<IntersectionInteractor> intersectionInteractorProvider) {
        this.createSuperTradeInteractorProvider = createSuperTradeInteractorProvider;
        this.intersectionInteractorProvider = intersectionInteractorProvider;
    }

    public static SuperTradeGivePresenter newInstance(CreateSuperTradeInteractor createSuperTradeInteractor, IntersectionInteractor intersectionInteractor) {
        return new SuperTradeGivePresenter(createSuperTradeInteractor, intersectionInteractor);
    }

    public static SuperTradeGivePresenterFactory create(Provider<CreateSuperTradeInteractor> createSuperTradeInteractorProvider,
                                                        Provider<IntersectionInteractor> intersectionInteractorProvider) {
        return new SuperTradeGivePresenterFactory(createSuperTradeInteractorProvider,
                intersectionInteractorProvider);
    }

    @Override
    public SuperTradeGivePresenter get() {
        // Both providers are read on every call, in the constructor's parameter order, and nothing
        // is cached here.
        return newInstance(createSuperTradeInteractorProvider.get(),
                intersectionInteractorProvider.get());
    }
}
