/*
 * Dagger factory for PaymentViewModel. get pulls a billing interactor and a user service from
 * their providers on every call and passes them to the injected constructor, so each call yields a
 * new view model. create wraps two providers in a factory, and newInstance builds a view model
 * from ready objects.
 */
package com.evvadex.skinswipe.ui.premium.payment;

import com.evvadex.skinswipe.domain.BillingInteractor;
import com.evvadex.skinswipe.domain.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModelFactory implements Factory<PaymentViewModel> {
    private final Provider<BillingInteractor> billingInteractorProvider;
    private final Provider<UserService> userInteractorProvider;

    public PaymentViewModelFactory(Provider<BillingInteractor> billingInteractorProvider, Provider<UserService> userInteractorProvider) {
        this.billingInteractorProvider = billingInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    public static PaymentViewModel newInstance(BillingInteractor billingInteractor, UserService userInteractor) {
        return new PaymentViewModel(billingInteractor, userInteractor);
    }

    public static PaymentViewModelFactory create(Provider<BillingInteractor> billingInteractorProvider, Provider<UserService> userInteractorProvider) {
        return new PaymentViewModelFactory(billingInteractorProvider, userInteractorProvider);
    }

    @Override
    public PaymentViewModel get() {
        return newInstance(billingInteractorProvider.get(), userInteractorProvider.get());
    }
}
