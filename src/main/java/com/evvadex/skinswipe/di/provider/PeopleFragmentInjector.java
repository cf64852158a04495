/*
 * Dagger-Android subcomponent whose factory creates the injector that fills the injected members
 * of one PeopleFragment instance.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.intersection.PeopleFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PeopleFragmentInjector extends AndroidInjector<PeopleFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PeopleFragment> {

    }
}
