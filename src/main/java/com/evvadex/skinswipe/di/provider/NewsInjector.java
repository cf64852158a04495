package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.news.updates.UpdatesFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one UpdatesFragment instance.
 */
public interface NewsInjector extends AndroidInjector<UpdatesFragment> {

    interface Factory extends AndroidInjector.Factory<UpdatesFragment> {

    }
}
