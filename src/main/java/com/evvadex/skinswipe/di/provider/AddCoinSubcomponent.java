package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.addCoin.AddCoinActivity;

import j.c.b;

/**
 * Subcomponent for AddCoinActivity. Its Builder adds nothing to the parent builder.
 */
public interface AddCoinSubcomponent extends b<AddCoinActivity> {

    interface Builder extends b.a<AddCoinActivity> {
    }
}
