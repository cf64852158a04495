package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.intersection.PeopleFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for PeopleFragment, built per fragment instance by the nested Factory.
 */
public interface PeopleFragmentInjector extends AndroidInjector<PeopleFragment> {

    /**
     * Creates the injector for one PeopleFragment instance.
     */
    interface Factory extends AndroidInjector.Factory<PeopleFragment> {

    }
}
