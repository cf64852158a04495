package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.auction.AuctionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Субкомпонент аукциона
 */
@Subcomponent
public interface AuctionSubcomponent extends AndroidInjector<AuctionActivity> {

    /**
     * Its Builder adds nothing to the parent builder.
     */
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<AuctionActivity> {
    }
}
