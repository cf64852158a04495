/*
 * Sets the view model factory field of a SuccessCreateTradeFragment. The static helper assigns the
 * field directly, so that field needs package or wider visibility. The instance form wraps a
 * provider that is queried on each injectMembers call.
 */
package com.evvadex.skinswipe.ui.createTrade.trade.success;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class TradeMessageMembersInjector implements dagger.MembersInjector<SuccessCreateTradeFragment> {
    public static void injectViewModelFactory(SuccessCreateTradeFragment successCreateTradeFragment, MapViewModelFactory mapViewModelFactory) {
        successCreateTradeFragment.viewModelFactory = mapViewModelFactory;
    }

    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;

    public TradeMessageMembersInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static TradeMessageMembersInjector create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        return new TradeMessageMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SuccessCreateTradeFragment instance) {
        // The factory is fetched at injection time. A provider that creates new objects therefore
        // gives each fragment its own factory.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
