/*
 * Builds SteamFriendsViewModel for Dagger from two interactor providers. get() asks each provider
 * for an interactor at call time and passes both to newInstance, so every get() returns a new view
 * model. Whether the interactors are shared depends on the providers. create wraps the providers
 * in a new factory, and newInstance builds a view model directly from interactors the caller
 * already has.
 */
package com.evvadex.skinswipe.ui.steamFriends;

import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.SteamFriendsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SteamFriendsViewModelFactory implements Factory<SteamFriendsViewModel> {
    private final Provider<SteamFriendsInteractor> steamFriendsInteractorProvider;
    private final Provider<FriendsInteractor> friendsInteractorProvider;

    public SteamFriendsViewModelFactory(Provider<SteamFriendsInteractor> steamFriendsInteractorProvider,
            Provider<FriendsInteractor> friendsInteractorProvider) {
        this.steamFriendsInteractorProvider = steamFriendsInteractorProvider;
        this.friendsInteractorProvider = friendsInteractorProvider;
    }

    public static SteamFriendsViewModel newInstance(SteamFriendsInteractor steamFriendsInteractor,
            FriendsInteractor friendsInteractor) {
        return new SteamFriendsViewModel(steamFriendsInteractor, friendsInteractor);
    }

    public static SteamFriendsViewModelFactory create(Provider<SteamFriendsInteractor> steamFriendsInteractorProvider,
            Provider<FriendsInteractor> friendsInteractorProvider) {
        return new SteamFriendsViewModelFactory(steamFriendsInteractorProvider, friendsInteractorProvider);
    }

    @Override
    public SteamFriendsViewModel get() {
        // Argument order matters: the Steam friends interactor goes first and the friends
        // interactor second.
        return newInstance(steamFriendsInteractorProvider.get(), friendsInteractorProvider.get());
    }
}
