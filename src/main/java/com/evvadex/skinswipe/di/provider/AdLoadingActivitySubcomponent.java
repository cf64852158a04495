/*
 * Dagger subcomponent that injects an AdLoadingActivity; its factory lets dagger.android create
 * one per activity instance.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.adLoading.AdLoadingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AdLoadingActivitySubcomponent extends AndroidInjector<AdLoadingActivity> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<AdLoadingActivity> {
    }
}
