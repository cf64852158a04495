package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one SuperTradeTakeItemsActivity instance.
 */
public interface SuperTradeTakeItemsActivityInjector extends AndroidInjector<SuperTradeTakeItemsActivity> {

    interface Factory extends AndroidInjector.Factory<SuperTradeTakeItemsActivity> {

    }
}
