package com.evvadex.skinswipe.purchases;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class PurchasesFragment_MembersInjector implements dagger.MembersInjector<PurchasesFragment> {

    /**
     * Both methods assign the fragment's fields directly. They must run before the fragment uses
     * the factory or the adapter.
     */
    public static void injectViewModelFactory(PurchasesFragment purchasesFragment, MapViewModelFactory mapViewModelFactory) {
        purchasesFragment.viewModelFactory = mapViewModelFactory;
    }

    public static void injectAdapter(PurchasesFragment purchasesFragment, PurchasesAdapter purchasesAdapter) {
        purchasesFragment.purchasesAdapter = purchasesAdapter;
    }
}
