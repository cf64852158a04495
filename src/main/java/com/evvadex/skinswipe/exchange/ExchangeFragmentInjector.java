/*
 * Fills the three injected fields of ExchangeFragment: the view model factory, the remote config
 * manager and the adapter, each taken from a provider. The constructor or create stores the
 * providers. injectMembers then takes one value from each in turn and assigns it through the
 * static helpers. Those helpers write the fields directly, so the fields must be reachable from
 * this package.
 */
package com.evvadex.skinswipe.exchange;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;
import com.evvadex.skinswipe.remoteconfig.RemoteConfigManager;

public final class ExchangeFragmentInjector implements dagger.MembersInjector<ExchangeFragment> {

    public static void injectViewModelFactory(ExchangeFragment instance, MapViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectAbTestManager(ExchangeFragment instance, RemoteConfigManager ab) {
        instance.abTestManager = ab;
    }

    public static void injectExchangeAdapter(ExchangeFragment instance, ExchangeAdapter adapter) {
        instance.exchangeAdapter = adapter;
    }

    /**
     * The providers are queried on each injectMembers call, so every injection gets whatever a
     * provider yields at that moment.
     */
    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<RemoteConfigManager> abTestManagerProvider;
    private final javax.inject.Provider<ExchangeAdapter> exchangeAdapterProvider;

    public ExchangeFragmentInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<RemoteConfigManager> abTestManagerProvider, javax.inject.Provider<ExchangeAdapter> exchangeAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.abTestManagerProvider = abTestManagerProvider;
        this.exchangeAdapterProvider = exchangeAdapterProvider;
    }

    public static ExchangeFragmentInjector create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<RemoteConfigManager> abTestManagerProvider, javax.inject.Provider<ExchangeAdapter> exchangeAdapterProvider) {
        return new ExchangeFragmentInjector(viewModelFactoryProvider, abTestManagerProvider, exchangeAdapterProvider);
    }

    @Override
    public void injectMembers(ExchangeFragment instance) {
        // Fields are set in this order: factory, remote config, adapter. If one provider throws,
        // the fields after it stay unassigned.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAbTestManager(instance, abTestManagerProvider.get());
        injectExchangeAdapter(instance, exchangeAdapterProvider.get());
    }
}
