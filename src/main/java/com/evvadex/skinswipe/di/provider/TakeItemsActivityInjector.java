package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.createTrade.take.TakeItemsActivity;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one TakeItemsActivity instance.
 */
public interface TakeItemsActivityInjector extends AndroidInjector<TakeItemsActivity> {

    interface Factory extends AndroidInjector.Factory<TakeItemsActivity> {

    }
}
