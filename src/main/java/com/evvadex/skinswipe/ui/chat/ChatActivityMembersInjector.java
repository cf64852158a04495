/*
 * Fills the view model factory and message adapter fields of a ChatActivity from providers.
 * injectMembers fetches a value from each provider at call time and assigns it, the factory first
 * and then the adapter. The static inject methods let a caller set one field directly with a value
 * it already has.
 */
package com.evvadex.skinswipe.ui.chat;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class ChatActivityMembersInjector implements dagger.MembersInjector<ChatActivity> {

    public static void injectViewModelFactory(ChatActivity instance, MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMessageAdapter(ChatActivity instance, ChatAdapter messageAdapter) {
        instance.messageAdapter = messageAdapter;
    }

    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<ChatAdapter> messageAdapterProvider;

    public ChatActivityMembersInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<ChatAdapter> messageAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.messageAdapterProvider = messageAdapterProvider;
    }

    public static ChatActivityMembersInjector create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<ChatAdapter> messageAdapterProvider) {
        return new ChatActivityMembersInjector(viewModelFactoryProvider, messageAdapterProvider);
    }

    @Override
    public void injectMembers(ChatActivity instance) {
        // Each call asks the providers again, so whether the activity gets a shared or a fresh
        // instance depends on how those providers are scoped.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectMessageAdapter(instance, messageAdapterProvider.get());
    }
}
