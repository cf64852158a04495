/*
 * Builds CreateBetViewModel instances for the Dagger graph. get() takes one CreateBetInteractor
 * and one UserService from the providers on each call. The static helpers create the factory or
 * the view model directly.
 */
package com.evvadex.skinswipe.ui.auction.createBet.offerBet;

import com.evvadex.skinswipe.domain.CreateBetInteractor;
import com.evvadex.skinswipe.domain.UserService;

public final class CreateBetViewModelFactory implements dagger.internal.Factory<CreateBetViewModel> {
    private final javax.inject.Provider<CreateBetInteractor> interactorProvider;
    private final javax.inject.Provider<UserService> userInteractorProvider;

    public CreateBetViewModelFactory(javax.inject.Provider<CreateBetInteractor> interactorProvider, javax.inject.Provider<UserService> userInteractorProvider) {
        this.interactorProvider = interactorProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    @Override
    public CreateBetViewModel get() {
        return newInstance((CreateBetInteractor) this.interactorProvider.get(), (UserService) this.userInteractorProvider.get());
    }

    public static CreateBetViewModelFactory create(javax.inject.Provider<CreateBetInteractor> interactorProvider, javax.inject.Provider<UserService> userInteractorProvider) {
        return new CreateBetViewModelFactory(interactorProvider, userInteractorProvider);
    }

    /**
     * The view model constructor reads login state and balance from the UserService at this
     * moment.
     */
    public static CreateBetViewModel newInstance(CreateBetInteractor createBetInteractor, UserService userService) {
        return new CreateBetViewModel(createBetInteractor, userService);
    }
}
