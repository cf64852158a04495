package com.evvadex.skinswipe.ui.auction.createBet.offerBet;

import com.evvadex.skinswipe.domain.CreateBetInteractor;
import com.evvadex.skinswipe.domain.UserService;

/**
 * Creates a new view model on every get(). Each instance reads the login state and balance once in
 * its constructor, so a fresh get() picks up the current values.
 */
public final class CreateBetViewModelFactory implements j.d.d<CreateBetViewModel> {
    private final m.a.a<CreateBetInteractor> interactorProvider;
    private final m.a.a<UserService> userInteractorProvider;

    public CreateBetViewModelFactory(m.a.a<CreateBetInteractor> interactorProvider, m.a.a<UserService> userInteractorProvider) {
        this.interactorProvider = interactorProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    @Override
    public CreateBetViewModel get() {
        return newInstance((CreateBetInteractor) this.interactorProvider.get(), (UserService) this.userInteractorProvider.get());
    }

    public static CreateBetViewModelFactory create(m.a.a<CreateBetInteractor> interactorProvider, m.a.a<UserService> userInteractorProvider) {
        return new CreateBetViewModelFactory(interactorProvider, userInteractorProvider);
    }

    public static CreateBetViewModel newInstance(CreateBetInteractor createBetInteractor, UserService userService) {
        return new CreateBetViewModel(createBetInteractor, userService);
    }
}
