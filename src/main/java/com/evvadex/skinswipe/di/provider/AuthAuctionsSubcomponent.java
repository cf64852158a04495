package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.signin.AuthAuctionsActivity;

import j.c.b;

/**
 * Авторизация
 */
public interface AuthAuctionsSubcomponent extends b<AuthAuctionsActivity> {

    /**
     * Its Builder adds nothing to the parent builder.
     */
    interface Builder extends b.a<AuthAuctionsActivity> {
    }
}
