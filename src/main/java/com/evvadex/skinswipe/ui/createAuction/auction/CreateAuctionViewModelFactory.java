/*
 * Dagger factory that builds CreateAuctionViewModel from three providers. get asks each provider
 * for an instance on every call and passes them in constructor order: auction interactor, user
 * service, feedback interactor. create wraps the providers in a new factory, and newInstance
 * builds the view model directly from ready instances without going through providers.
 */
package com.evvadex.skinswipe.ui.createAuction.auction;

import com.evvadex.skinswipe.domain.CreateAuctionInteractor;
import com.evvadex.skinswipe.domain.FeedbackInteractor;
import com.evvadex.skinswipe.domain.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAuctionViewModelFactory implements Factory<CreateAuctionViewModel> {

    private final Provider<CreateAuctionInteractor> createAuctionInteractorProvider;

    private final Provider<FeedbackInteractor> feedbackInteractorProvider;

    private final Provider<UserService> userInteractorProvider;

    /**
     * Parameters arrive in the view model constructor's order, which differs from the order the
     * fields are declared in.
     */
    public CreateAuctionViewModelFactory(Provider<CreateAuctionInteractor> createAuctionInteractorProvider,
            Provider<UserService> userInteractorProvider,
            Provider<FeedbackInteractor> feedbackInteractorProvider) {
        this.createAuctionInteractorProvider = createAuctionInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.feedbackInteractorProvider = feedbackInteractorProvider;
    }

    /**
     * Each call yields a new view model, and whether its dependencies are shared depends on the
     * scopes of the providers.
     */
    @Override
    public CreateAuctionViewModel get() {
        return newInstance(this.createAuctionInteractorProvider.get(),
                this.userInteractorProvider.get(), this.feedbackInteractorProvider.get());
    }

    public static CreateAuctionViewModelFactory create(
            Provider<CreateAuctionInteractor> createAuctionInteractorProvider,
            Provider<UserService> userInteractorProvider,
            Provider<FeedbackInteractor> feedbackInteractorProvider) {
        return new CreateAuctionViewModelFactory(createAuctionInteractorProvider,
                userInteractorProvider, feedbackInteractorProvider);
    }

    public static CreateAuctionViewModel newInstance(CreateAuctionInteractor createAuctionInteractor,
            UserService userInteractor, FeedbackInteractor feedbackInteractor) {
        return new CreateAuctionViewModel(createAuctionInteractor, userInteractor, feedbackInteractor);
    }
}
