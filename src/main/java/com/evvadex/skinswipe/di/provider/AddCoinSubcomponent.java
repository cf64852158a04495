/*
 * Dagger subcomponent injecting an AddCoinActivity, created per activity instance through its
 * AndroidInjector factory.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.addCoin.AddCoinActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AddCoinSubcomponent extends AndroidInjector<AddCoinActivity> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<AddCoinActivity> {
    }
}
