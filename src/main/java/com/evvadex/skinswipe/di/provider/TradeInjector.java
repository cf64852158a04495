/*
 * Dagger-Android subcomponent whose factory creates the injector that supplies the injected
 * members of one SuccessCreateTradeFragment instance.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.createTrade.trade.success.SuccessCreateTradeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TradeInjector extends AndroidInjector<SuccessCreateTradeFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuccessCreateTradeFragment> {

    }
}
