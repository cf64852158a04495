package com.evvadex.skinswipe.ui.createTrade.trade.success;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class TradeMessageMembersInjector implements dagger.MembersInjector<SuccessCreateTradeFragment> {
    /**
     * Writes the field directly, so viewModelFactory on SuccessCreateTradeFragment must stay
     * visible to this package.
     */
    public static void injectViewModelFactory(SuccessCreateTradeFragment successCreateTradeFragment, MapViewModelFactory mapViewModelFactory) {
        successCreateTradeFragment.viewModelFactory = mapViewModelFactory;
    }
}
