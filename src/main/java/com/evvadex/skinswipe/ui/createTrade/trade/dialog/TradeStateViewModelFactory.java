/*
 * Hands TradeStateViewModel to dependency injection. The factory object is a lazily created single
 * instance held by a nested class, and every get creates a separate view model.
 */
package com.evvadex.skinswipe.ui.createTrade.trade.dialog;

public final class TradeStateViewModelFactory implements dagger.internal.Factory<TradeStateViewModel> {

    private static final class Holder {
        private static final TradeStateViewModelFactory instance = new TradeStateViewModelFactory();
    }

    public static TradeStateViewModelFactory getInstance() {
        return Holder.instance;
    }

    public static TradeStateViewModel createViewModel() {
        return new TradeStateViewModel();
    }

    @Override
    public TradeStateViewModel get() {
        return createViewModel();
    }
}
