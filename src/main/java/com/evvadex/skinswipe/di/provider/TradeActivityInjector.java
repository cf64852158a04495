package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.trade.TradeActivity;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one TradeActivity instance.
 */
public interface TradeActivityInjector extends AndroidInjector<TradeActivity> {

    interface Factory extends AndroidInjector.Factory<TradeActivity> {

    }
}
