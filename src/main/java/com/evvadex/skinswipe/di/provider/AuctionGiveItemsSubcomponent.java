package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.createAuction.give.AuctionGiveItemsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Subcomponent for AuctionGiveItemsActivity. Its Builder adds nothing to the parent builder.
 */
@Subcomponent
public interface AuctionGiveItemsSubcomponent extends AndroidInjector<AuctionGiveItemsActivity> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<AuctionGiveItemsActivity> {
    }
}
