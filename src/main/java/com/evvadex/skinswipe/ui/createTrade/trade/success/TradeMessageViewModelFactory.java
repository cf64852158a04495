/*
 * Gives TradeMessageViewModel to dependency injection. There is one lazily built factory in the
 * holder class, and each get call returns a fresh view model.
 */
package com.evvadex.skinswipe.ui.createTrade.trade.success;

public final class TradeMessageViewModelFactory implements dagger.internal.Factory<TradeMessageViewModel> {

    private static final class Holder {
        private static final TradeMessageViewModelFactory instance = new TradeMessageViewModelFactory();
    }

    public static TradeMessageViewModelFactory getInstance() {
        return Holder.instance;
    }

    public static TradeMessageViewModel createViewModel() {
        return new TradeMessageViewModel();
    }

    @Override
    public TradeMessageViewModel get() {
        return createViewModel();
    }
}
