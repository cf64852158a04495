/*
 * Assigns an injected MapViewModelFactory to a MoreChatFragment's viewModelFactory field. create
 * wraps a provider, and injectMembers asks that provider for a factory on every call and hands it
 * to the static injectViewModelFactory, which can also be called directly.
 */
package com.evvadex.skinswipe.ui.chat.chatroom;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class ChatRoomInjector implements dagger.MembersInjector<MoreChatFragment> {
    public static void injectViewModelFactory(MoreChatFragment moreChatFragment, MapViewModelFactory mapViewModelFactory) {
        moreChatFragment.viewModelFactory = mapViewModelFactory;
    }

    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;

    public ChatRoomInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static ChatRoomInjector create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        return new ChatRoomInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MoreChatFragment instance) {
        // Calls get once per injected fragment; whether that yields a shared or a new factory is
        // up to the provider.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
