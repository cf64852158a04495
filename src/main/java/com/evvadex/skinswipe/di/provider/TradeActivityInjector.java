/*
 * Dagger-Android subcomponent whose factory creates the injector that fills the injected members
 * of one TradeActivity instance.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.trade.TradeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TradeActivityInjector extends AndroidInjector<TradeActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradeActivity> {

    }
}
