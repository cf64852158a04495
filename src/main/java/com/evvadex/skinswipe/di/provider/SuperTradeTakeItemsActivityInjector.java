/*
 * Dagger-Android subcomponent whose factory creates the injector that supplies the injected
 * members of one SuperTradeTakeItemsActivity instance when it is created.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SuperTradeTakeItemsActivityInjector extends AndroidInjector<SuperTradeTakeItemsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuperTradeTakeItemsActivity> {

    }
}
