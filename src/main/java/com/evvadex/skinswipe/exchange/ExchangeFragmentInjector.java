package com.evvadex.skinswipe.exchange;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;
import com.evvadex.skinswipe.remoteconfig.RemoteConfigManager;

/**
 * Each method writes one fragment field directly, with no null check. It must run before the
 * fragment reads that field.
 */
public final class ExchangeFragmentInjector implements j.b<ExchangeFragment> {

    public static void injectViewModelFactory(ExchangeFragment instance, MapViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectAbTestManager(ExchangeFragment instance, RemoteConfigManager ab) {
        instance.abTestManager = ab;
    }

    public static void injectExchangeAdapter(ExchangeFragment instance, ExchangeAdapter adapter) {
        instance.exchangeAdapter = adapter;
    }
}
