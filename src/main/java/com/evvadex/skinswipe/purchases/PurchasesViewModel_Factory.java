/*
 * Dagger factory for PurchasesViewModel: create wraps a BillingInteractor provider, and get asks
 * that provider for an interactor on each call and builds a new view model through newInstance.
 * newInstance can also build a view model directly from a given interactor.
 */
package com.evvadex.skinswipe.purchases;

import com.evvadex.skinswipe.domain.BillingInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasesViewModel_Factory implements Factory<PurchasesViewModel> {
    private final Provider<BillingInteractor> billingInteractorProvider;

    public PurchasesViewModel_Factory(Provider<BillingInteractor> billingInteractorProvider) {
        this.billingInteractorProvider = billingInteractorProvider;
    }

    public static PurchasesViewModel newInstance(BillingInteractor billingInteractor) {
        return new PurchasesViewModel(billingInteractor);
    }

    public static PurchasesViewModel_Factory create(Provider<BillingInteractor> billingInteractorProvider) {
        return new PurchasesViewModel_Factory(billingInteractorProvider);
    }

    @Override
    public PurchasesViewModel get() {
        // One provider call per view model, so whether view models share an interactor depends on
        // the binding behind the provider.
        return newInstance(billingInteractorProvider.get());
    }
}
