/*
 * Sets BlacklistActivity's two injected fields. injectMembers takes a fresh value from each
 * provider and assigns the view-model factory first, then the adapter, through static helpers that
 * can also be called directly. The activity reads both fields in onCreate through getters that
 * throw when a field is unset, so injection has to finish before then.
 */
package com.evvadex.skinswipe.ui.chats.blacklist;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;
import javax.inject.Provider;

public final class BlacklistActivityInjector implements dagger.MembersInjector<BlacklistActivity> {
    private final Provider<MapViewModelFactory> viewModelFactoryProvider;
    private final Provider<BlacklistAdapter> blacklistAdapterProvider;

    public BlacklistActivityInjector(Provider<MapViewModelFactory> viewModelFactoryProvider, Provider<BlacklistAdapter> blacklistAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blacklistAdapterProvider = blacklistAdapterProvider;
    }

    @Override
    public void injectMembers(BlacklistActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAdapter(instance, blacklistAdapterProvider.get());
    }

    public static void injectViewModelFactory(BlacklistActivity blacklistActivity, MapViewModelFactory mapViewModelFactory) {
        blacklistActivity.viewModelFactory = mapViewModelFactory;
    }

    public static void injectAdapter(BlacklistActivity blacklistActivity, BlacklistAdapter blacklistAdapter) {
        blacklistActivity.blacklistAdapter = blacklistAdapter;
    }
}
