/*
 * Dagger-Android subcomponent whose factory creates the injector that fills the injected members
 * of one PurchasesFragment instance.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.purchases.PurchasesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PurchasesFragmentInjector extends AndroidInjector<PurchasesFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchasesFragment> {

    }
}
