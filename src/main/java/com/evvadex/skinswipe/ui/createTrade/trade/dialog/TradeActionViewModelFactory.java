/*
 * Supplies TradeActionViewModel instances to dependency injection. One shared factory is created
 * lazily by the holder class on first getInstance. Each get builds a new view model.
 */
package com.evvadex.skinswipe.ui.createTrade.trade.dialog;

public final class TradeActionViewModelFactory implements dagger.internal.Factory<TradeActionViewModel> {

    private static final class Holder {
        private static final TradeActionViewModelFactory instance = new TradeActionViewModelFactory();
    }

    public static TradeActionViewModelFactory getInstance() {
        return Holder.instance;
    }

    public static TradeActionViewModel createViewModel() {
        return new TradeActionViewModel();
    }

    @Override
    public TradeActionViewModel get() {
        return createViewModel();
    }
}
