package com.evvadex.skinswipe.ui.createTrade.trade.dialog;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class TradeStateMembersInjector implements dagger.MembersInjector<NotEnoughPriceTradeDialog> {
    /**
     * Writes the field directly, so viewModelFactory on NotEnoughPriceTradeDialog must stay
     * visible to this package.
     */
    public static void injectViewModelFactory(NotEnoughPriceTradeDialog notEnoughPriceTradeDialog, MapViewModelFactory mapViewModelFactory) {
        notEnoughPriceTradeDialog.viewModelFactory = mapViewModelFactory;
    }
}
