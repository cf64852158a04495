package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.createTrade.trade.success.SuccessCreateTradeFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one SuccessCreateTradeFragment instance.
 */
public interface TradeInjector extends AndroidInjector<SuccessCreateTradeFragment> {

    interface Factory extends AndroidInjector.Factory<SuccessCreateTradeFragment> {

    }
}
