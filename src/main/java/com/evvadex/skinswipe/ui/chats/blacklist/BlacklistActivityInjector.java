package com.evvadex.skinswipe.ui.chats.blacklist;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class BlacklistActivityInjector implements dagger.MembersInjector<BlacklistActivity> {
    /**
     * Both injections must run before onCreate: setupViews needs the adapter and getViewModel
     * needs the factory.
     */
    public static void injectViewModelFactory(BlacklistActivity blacklistActivity, MapViewModelFactory mapViewModelFactory) {
        blacklistActivity.viewModelFactory = mapViewModelFactory;
    }

    public static void injectAdapter(BlacklistActivity blacklistActivity, BlacklistAdapter blacklistAdapter) {
        blacklistActivity.blacklistAdapter = blacklistAdapter;
    }
}
