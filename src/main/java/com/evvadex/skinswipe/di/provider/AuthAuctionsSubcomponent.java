/*
 * Dagger subcomponent injecting the AuctionActivity from the ui.activities.auth package, a
 * different class from the one in ui.auction.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.activities.auth.AuctionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Авторизация
 */
@Subcomponent
public interface AuthAuctionsSubcomponent extends AndroidInjector<AuctionActivity> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<AuctionActivity> {
    }
}
