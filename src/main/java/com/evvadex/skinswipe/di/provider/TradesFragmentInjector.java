/*
 * Dagger-Android subcomponent whose factory creates the injector that fills the injected members
 * of one TradesFragment instance.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.trades.TradesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TradesFragmentInjector extends AndroidInjector<TradesFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradesFragment> {

    }
}
