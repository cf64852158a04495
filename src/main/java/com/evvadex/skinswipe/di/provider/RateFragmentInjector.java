package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.feedback.RateFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one RateFragment instance.
 */
public interface RateFragmentInjector extends AndroidInjector<RateFragment> {

    interface Factory extends AndroidInjector.Factory<RateFragment> {

    }
}
