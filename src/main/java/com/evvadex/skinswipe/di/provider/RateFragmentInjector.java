/*
 * Dagger-Android subcomponent whose factory creates the injector that fills the injected members
 * of each RateFragment.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.feedback.RateFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RateFragmentInjector extends AndroidInjector<RateFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateFragment> {

    }
}
