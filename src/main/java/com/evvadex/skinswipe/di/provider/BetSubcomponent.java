package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.auction.bet.BetActivity;

import j.c.b;

/**
 * Ставки
 */
public interface BetSubcomponent extends b<BetActivity> {

    /**
     * Its Builder adds nothing to the parent builder.
     */
    interface Builder extends b.a<BetActivity> {
    }
}
