/*
 * Sets the view model factory field of a NotEnoughPriceTradeDialog. The static method does a plain
 * field assignment, so the field must be accessible from this package. The instance path keeps a
 * provider and calls it on every injectMembers.
 */
package com.evvadex.skinswipe.ui.createTrade.trade.dialog;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class TradeStateMembersInjector implements dagger.MembersInjector<NotEnoughPriceTradeDialog> {
    public static void injectViewModelFactory(NotEnoughPriceTradeDialog notEnoughPriceTradeDialog, MapViewModelFactory mapViewModelFactory) {
        notEnoughPriceTradeDialog.viewModelFactory = mapViewModelFactory;
    }

    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;

    public TradeStateMembersInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static TradeStateMembersInjector create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        return new TradeStateMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(NotEnoughPriceTradeDialog instance) {
        // Each call fetches from the provider again instead of caching, so repeated injections
        // follow whatever the provider hands out at that moment.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
