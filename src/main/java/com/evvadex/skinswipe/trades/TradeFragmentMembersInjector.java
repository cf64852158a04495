/*
 * Dagger members injector for TradesFragment: it stores three providers, and injectMembers takes
 * one value from each and writes it straight into a fragment field. Each static inject method does
 * one field write and can also be called on its own. Nothing is resolved until injectMembers runs,
 * and each run calls get() again, so whether fragments share an instance depends on each
 * provider's scope.
 */
package com.evvadex.skinswipe.trades;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;
import com.evvadex.skinswipe.remoteconfig.RemoteConfigManager;

public final class TradeFragmentMembersInjector implements dagger.MembersInjector<TradesFragment> {
    /**
     * Writes the RemoteConfigManager into the fragment's abTestManager field.
     */
    public static void injectPreferences(TradesFragment tradesFragment, RemoteConfigManager remoteConfigManager) {
        tradesFragment.abTestManager = remoteConfigManager;
    }

    public static void injectViewModelFactory(TradesFragment tradesFragment, MapViewModelFactory mapViewModelFactory) {
        tradesFragment.viewModelFactory = mapViewModelFactory;
    }

    /**
     * Writes the TradesAdapter into the fragment's tradesAdapter field.
     */
    public static void injectRouter(TradesFragment tradesFragment, TradesAdapter tradesAdapter) {
        tradesFragment.tradesAdapter = tradesAdapter;
    }

    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<TradesAdapter> tradesAdapterProvider;
    private final javax.inject.Provider<RemoteConfigManager> abTestManagerProvider;

    /**
     * The providers are kept unresolved here; construction fetches nothing.
     */
    public TradeFragmentMembersInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<TradesAdapter> tradesAdapterProvider, javax.inject.Provider<RemoteConfigManager> abTestManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tradesAdapterProvider = tradesAdapterProvider;
        this.abTestManagerProvider = abTestManagerProvider;
    }

    public static TradeFragmentMembersInjector create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<TradesAdapter> tradesAdapterProvider, javax.inject.Provider<RemoteConfigManager> abTestManagerProvider) {
        return new TradeFragmentMembersInjector(viewModelFactoryProvider, tradesAdapterProvider, abTestManagerProvider);
    }

    @Override
    public void injectMembers(TradesFragment instance) {
        // The order is factory, adapter, config manager; each get() may build a new instance or
        // return a scoped one.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRouter(instance, tradesAdapterProvider.get());
        injectPreferences(instance, abTestManagerProvider.get());
    }
}
