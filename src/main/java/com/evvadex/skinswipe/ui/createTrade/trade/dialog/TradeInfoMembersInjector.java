/*
 * Sets the view model factory field of a NotEnoughPriceChatTradeDialog. The static
 * injectViewModelFactory assigns the field directly, so the field must be visible to this package.
 * The instance form stores a provider and asks it for a factory each time injectMembers runs.
 */
package com.evvadex.skinswipe.ui.createTrade.trade.dialog;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class TradeInfoMembersInjector implements dagger.MembersInjector<NotEnoughPriceChatTradeDialog> {
    public static void injectViewModelFactory(NotEnoughPriceChatTradeDialog notEnoughPriceChatTradeDialog, MapViewModelFactory mapViewModelFactory) {
        notEnoughPriceChatTradeDialog.viewModelFactory = mapViewModelFactory;
    }

    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;

    public TradeInfoMembersInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static TradeInfoMembersInjector create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        return new TradeInfoMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(NotEnoughPriceChatTradeDialog instance) {
        // The provider is resolved here, at injection time, and not when the injector is built, so
        // a factory that is not ready yet is never requested early.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
