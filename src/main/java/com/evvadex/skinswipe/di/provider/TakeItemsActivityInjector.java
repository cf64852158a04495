/*
 * Dagger-Android subcomponent whose factory creates the injector that supplies the injected
 * members of one TakeItemsActivity instance.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.createTrade.take.TakeItemsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TakeItemsActivityInjector extends AndroidInjector<TakeItemsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TakeItemsActivity> {

    }
}
