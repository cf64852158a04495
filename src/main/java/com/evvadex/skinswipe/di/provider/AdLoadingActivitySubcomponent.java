package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.adLoading.AdLoadingActivity;

import j.c.b;

/**
 * Subcomponent for AdLoadingActivity. Its Builder adds nothing to the parent builder.
 */
public interface AdLoadingActivitySubcomponent extends b<AdLoadingActivity> {

    interface Builder extends b.a<AdLoadingActivity> {
    }
}
