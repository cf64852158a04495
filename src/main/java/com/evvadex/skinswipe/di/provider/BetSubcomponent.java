/*
 * Dagger subcomponent injecting a BetActivity, created per activity instance through its
 * AndroidInjector factory.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.auction.bet.BetActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Ставки
 */
@Subcomponent
public interface BetSubcomponent extends AndroidInjector<BetActivity> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<BetActivity> {
    }
}
