/*
 * Dagger members injector for PurchasesFragment. injectMembers takes one MapViewModelFactory and
 * one PurchasesAdapter from their providers and writes them into the fragment's fields through the
 * static helpers, factory first. Each call fetches new values, so whether the adapter instance is
 * shared depends on the binding behind its provider. The helpers assign the fields directly, so
 * those fields must be reachable from this package.
 */
package com.evvadex.skinswipe.purchases;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import javax.inject.Provider;

public final class PurchasesFragment_MembersInjector implements dagger.MembersInjector<PurchasesFragment> {
    private final Provider<MapViewModelFactory> viewModelFactoryProvider;
    private final Provider<PurchasesAdapter> purchasesAdapterProvider;

    public PurchasesFragment_MembersInjector(Provider<MapViewModelFactory> viewModelFactoryProvider,
                                             Provider<PurchasesAdapter> purchasesAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.purchasesAdapterProvider = purchasesAdapterProvider;
    }

    public static dagger.MembersInjector<PurchasesFragment> create(Provider<MapViewModelFactory> viewModelFactoryProvider,
                                                                   Provider<PurchasesAdapter> purchasesAdapterProvider) {
        return new PurchasesFragment_MembersInjector(viewModelFactoryProvider, purchasesAdapterProvider);
    }

    @Override
    public void injectMembers(PurchasesFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The adapter comes from its own provider and is not built by the fragment.
        injectPurchasesAdapter(instance, purchasesAdapterProvider.get());
    }


    public static void injectViewModelFactory(PurchasesFragment purchasesFragment, MapViewModelFactory mapViewModelFactory) {
        purchasesFragment.viewModelFactory = mapViewModelFactory;
    }

    public static void injectPurchasesAdapter(PurchasesFragment purchasesFragment, PurchasesAdapter purchasesAdapter) {
        purchasesFragment.purchasesAdapter = purchasesAdapter;
    }
}
