package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.createAuction.give.AuctionGiveItemsActivity;

import j.c.b;

/**
 * Subcomponent for AuctionGiveItemsActivity. Its Builder adds nothing to the parent builder.
 */
public interface AuctionGiveItemsSubcomponent extends b<AuctionGiveItemsActivity> {

    interface Builder extends b.a<AuctionGiveItemsActivity> {
    }
}
