/*
 * Feeds TradeLoadingViewModel to dependency injection. A single factory object is built by the
 * nested holder class when getInstance is first called, and every get returns a brand-new view
 * model.
 */
package com.evvadex.skinswipe.ui.createTrade.trade.dialog;

public final class TradeLoadingViewModelFactory implements dagger.internal.Factory<TradeLoadingViewModel> {

    private static final class Holder {
        private static final TradeLoadingViewModelFactory instance = new TradeLoadingViewModelFactory();
    }

    public static TradeLoadingViewModelFactory getInstance() {
        return Holder.instance;
    }

    public static TradeLoadingViewModel createViewModel() {
        return new TradeLoadingViewModel();
    }

    @Override
    public TradeLoadingViewModel get() {
        return createViewModel();
    }
}
