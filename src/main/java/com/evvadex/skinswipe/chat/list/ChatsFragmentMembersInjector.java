/*
 * Fills ChatsFragment's two injected fields from providers. injectMembers asks each provider for a
 * value at call time, the factory first and then the adapter, and writes each value through a
 * static helper; either helper can also set its single field directly. Injection has to happen
 * before the fragment first reads its view model, because the lazy view model uses the factory.
 */
package com.evvadex.skinswipe.chat.list;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class ChatsFragmentMembersInjector implements dagger.MembersInjector<ChatsFragment> {

    public static void injectViewModelFactory(ChatsFragment chatsFragment, MapViewModelFactory viewModelFactory) {
        chatsFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectChatsAdapter(ChatsFragment chatsFragment, ChatListAdapter chatsAdapter) {
        chatsFragment.chatsAdapter = chatsAdapter;
    }

    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<ChatListAdapter> chatsAdapterProvider;

    public ChatsFragmentMembersInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<ChatListAdapter> chatsAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.chatsAdapterProvider = chatsAdapterProvider;
    }

    public static ChatsFragmentMembersInjector create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<ChatListAdapter> chatsAdapterProvider) {
        return new ChatsFragmentMembersInjector(viewModelFactoryProvider, chatsAdapterProvider);
    }

    @Override
    public void injectMembers(ChatsFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectChatsAdapter(instance, chatsAdapterProvider.get());
    }
}
