/*
 * Builds CreateSuperTradeViewModel instances for dagger from three Providers. Each get() asks
 * every Provider for a value and passes them in constructor order (trade interactor, user service,
 * feedback interactor) to newInstance, which calls the @Inject constructor. create is a static
 * alternative to the constructor; both only store the providers.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.superTrade;

import com.evvadex.skinswipe.domain.CreateSuperTradeInteractor;
import com.evvadex.skinswipe.domain.FeedbackInteractor;
import com.evvadex.skinswipe.domain.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSuperTradeViewModelFactory implements Factory<CreateSuperTradeViewModel> {
    private final Provider<CreateSuperTradeInteractor> interactorProvider;
    private final Provider<UserService> userInteractorProvider;
    private final Provider<FeedbackInteractor> feedbackInteractorProvider;

    public CreateSuperTradeViewModelFactory(Provider<CreateSuperTradeInteractor> interactorProvider, Provider<UserService> userInteractorProvider, Provider<FeedbackInteractor> feedbackInteractorProvider) {
        this.interactorProvider = interactorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.feedbackInteractorProvider = feedbackInteractorProvider;
    }

    @Override
    public CreateSuperTradeViewModel get() {
        // The Providers are queried on every call, so each get() builds a new view model. Whether
        // its dependencies are shared depends on their bindings.
        return newInstance(this.interactorProvider.get(), this.userInteractorProvider.get(), this.feedbackInteractorProvider.get());
    }

    public static CreateSuperTradeViewModelFactory create(Provider<CreateSuperTradeInteractor> interactorProvider, Provider<UserService> userInteractorProvider, Provider<FeedbackInteractor> feedbackInteractorProvider) {
        return new CreateSuperTradeViewModelFactory(interactorProvider, userInteractorProvider, feedbackInteractorProvider);
    }

    public static CreateSuperTradeViewModel newInstance(CreateSuperTradeInteractor createSuperTradeInteractor, UserService userService, FeedbackInteractor feedbackInteractor) {
        return new CreateSuperTradeViewModel(createSuperTradeInteractor, userService, feedbackInteractor);
    }
}
