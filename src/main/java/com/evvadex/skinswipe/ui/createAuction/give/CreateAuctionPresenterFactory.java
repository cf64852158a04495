/*
 * Dagger factory for CreateAuctionPresenter. Each get call pulls one value from each of the two
 * providers and builds a new presenter, so whether interactors are shared between presenters
 * depends on how those providers are scoped. newInstance builds a presenter from ready values
 * without providers, and create only wraps the two providers in a new factory.
 */
package com.evvadex.skinswipe.ui.createAuction.give;

import com.evvadex.skinswipe.domain.CreateAuctionInteractor;
import com.evvadex.skinswipe.domain.IntersectionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAuctionPresenterFactory implements Factory<CreateAuctionPresenter> {
    private final Provider<CreateAuctionInteractor> createAuctionInteractorProvider;
    private final Provider<IntersectionInteractor> intersectionInteractorProvider;

    public CreateAuctionPresenterFactory(Provider<CreateAuctionInteractor> createAuctionInteractorProvider, Provider<IntersectionInteractor> intersectionInteractorProvider) {
        this.createAuctionInteractorProvider = createAuctionInteractorProvider;
        this.intersectionInteractorProvider = intersectionInteractorProvider;
    }

    public static CreateAuctionPresenter newInstance(CreateAuctionInteractor createAuctionInteractor, IntersectionInteractor intersectionInteractor) {
        return new CreateAuctionPresenter(createAuctionInteractor, intersectionInteractor);
    }

    public static CreateAuctionPresenterFactory create(Provider<CreateAuctionInteractor> createAuctionInteractorProvider,
                                                       Provider<IntersectionInteractor> intersectionInteractorProvider) {
        return new CreateAuctionPresenterFactory(createAuctionInteractorProvider,
                intersectionInteractorProvider);
    }

    @Override
    public CreateAuctionPresenter get() {
        // The providers are read in the constructor's parameter order on every call, never cached
        // here.
        return newInstance(createAuctionInteractorProvider.get(),
                intersectionInteractorProvider.get());
    }
}
