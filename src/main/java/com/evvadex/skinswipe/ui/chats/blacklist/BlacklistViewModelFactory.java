/*
 * Dagger factory for BlacklistViewModel. get() draws a ChatListInteractor from the provider and
 * passes it to newInstance, which calls the constructor directly. create wraps a provider in a new
 * factory.
 */
package com.evvadex.skinswipe.ui.chats.blacklist;

import com.evvadex.skinswipe.domain.ChatListInteractor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BlacklistViewModelFactory implements Factory<BlacklistViewModel> {

    private final Provider<ChatListInteractor> chatsInteractorProvider;

    public BlacklistViewModelFactory(Provider<ChatListInteractor> chatsInteractorProvider) {
        this.chatsInteractorProvider = chatsInteractorProvider;
    }

    public static BlacklistViewModel newInstance(ChatListInteractor chatsInteractor) {
        BlacklistViewModel blacklistViewModel = new BlacklistViewModel(chatsInteractor);
        return blacklistViewModel;
    }

    public static BlacklistViewModelFactory create(Provider<ChatListInteractor> chatsInteractorProvider) {
        BlacklistViewModelFactory blacklistViewModelFactory = new BlacklistViewModelFactory(chatsInteractorProvider);
        return blacklistViewModelFactory;
    }

    @Override
    public BlacklistViewModel get() {
        // The provider is asked on every call, so each get() returns a new view model holding
        // whatever interactor the provider gives.
        return newInstance(this.chatsInteractorProvider.get());
    }
}
