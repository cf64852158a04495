package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.auction.AuctionActivity;

import j.c.b;

/**
 * Субкомпонент аукциона
 */
public interface AuctionSubcomponent extends b<AuctionActivity> {

    /**
     * Its Builder adds nothing to the parent builder.
     */
    interface Builder extends b.a<AuctionActivity> {
    }
}
