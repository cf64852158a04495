/*
 * Dagger-Android subcomponent whose factory creates the injector that fills the injected members
 * of one UpdatesFragment instance.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.news.updates.UpdatesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface NewsInjector extends AndroidInjector<UpdatesFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdatesFragment> {

    }
}
