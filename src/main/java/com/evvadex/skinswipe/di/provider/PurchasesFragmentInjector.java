package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.purchases.PurchasesFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one PurchasesFragment instance.
 */
public interface PurchasesFragmentInjector extends AndroidInjector<PurchasesFragment> {

    interface Factory extends AndroidInjector.Factory<PurchasesFragment> {

    }
}
