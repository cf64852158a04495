/*
 * Static setters that place four dependencies into a NewsFragment's fields. No state is kept, so
 * the caller supplies each value.
 */
package com.evvadex.skinswipe.ui.news;

import com.evvadex.skinswipe.remoteconfig.RemoteConfigManager;
import com.evvadex.skinswipe.ui.steamFriends.SteamFriendsAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class NewsFragmentMembersInjector {
    /**
     * The RemoteConfigManager is stored in the fragment's abTestManager field.
     */
    public static void injectAbTestManager(NewsFragment newsFragment, RemoteConfigManager remoteConfigManager) {
        newsFragment.abTestManager = remoteConfigManager;
    }

    public static void injectViewModelFactory(NewsFragment newsFragment, MapViewModelFactory mapViewModelFactory) {
        newsFragment.viewModelFactory = mapViewModelFactory;
    }

    public static void injectNewsAdapter(NewsFragment newsFragment, NewsAdapter newsAdapter) {
        newsFragment.newsAdapter = newsAdapter;
    }

    public static void injectSteamFriendsAdapter(NewsFragment newsFragment, SteamFriendsAdapter steamFriendAdapter) {
        newsFragment.steamFriendsAdapter = steamFriendAdapter;
    }
}
