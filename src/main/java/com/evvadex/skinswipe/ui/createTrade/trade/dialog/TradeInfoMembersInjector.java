package com.evvadex.skinswipe.ui.createTrade.trade.dialog;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class TradeInfoMembersInjector implements dagger.MembersInjector<NotEnoughPriceChatTradeDialog> {
    /**
     * Writes the field directly, so viewModelFactory on NotEnoughPriceChatTradeDialog must stay
     * visible to this package.
     */
    public static void injectViewModelFactory(NotEnoughPriceChatTradeDialog notEnoughPriceChatTradeDialog, MapViewModelFactory mapViewModelFactory) {
        notEnoughPriceChatTradeDialog.viewModelFactory = mapViewModelFactory;
    }
}
