package com.evvadex.skinswipe.trades;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;
import com.evvadex.skinswipe.remoteconfig.RemoteConfigManager;

/**
 * Each method only assigns one TradesFragment field: injectPreferences fills abTestManager and
 * injectRouter fills tradesAdapter.
 */
public final class TradeFragmentMembersInjector implements j.b<TradesFragment> {
    public static void injectPreferences(TradesFragment tradesFragment, RemoteConfigManager remoteConfigManager) {
        tradesFragment.abTestManager = remoteConfigManager;
    }

    public static void injectViewModelFactory(TradesFragment tradesFragment, MapViewModelFactory mapViewModelFactory) {
        tradesFragment.viewModelFactory = mapViewModelFactory;
    }

    public static void injectRouter(TradesFragment tradesFragment, TradesAdapter tradesAdapter) {
        tradesFragment.tradesAdapter = tradesAdapter;
    }
}
