/*
 * Dagger factory for AddCoinViewModel. Each get() takes a BillingInteractor from the provider and
 * builds a new view model, so two calls return separate instances.
 */
package com.evvadex.skinswipe.ui.addCoin;

import com.evvadex.skinswipe.domain.BillingInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCoinViewModelFactory implements Factory<AddCoinViewModel> {
    private final Provider<BillingInteractor> billingInteractorProvider;

    public AddCoinViewModelFactory(Provider<BillingInteractor> billingInteractorProvider) {
        this.billingInteractorProvider = billingInteractorProvider;
    }

    @Override
    public AddCoinViewModel get() {
        return createInstance(this.billingInteractorProvider.get());
    }

    /**
     * Static helpers let generated components build the view model or the factory without going
     * through get().
     */
    public static AddCoinViewModel createInstance(BillingInteractor billingInteractor) {
        return new AddCoinViewModel(billingInteractor);
    }

    public static AddCoinViewModelFactory newInstance(Provider<BillingInteractor> billingInteractorProvider) {
        return new AddCoinViewModelFactory(billingInteractorProvider);
    }
}
