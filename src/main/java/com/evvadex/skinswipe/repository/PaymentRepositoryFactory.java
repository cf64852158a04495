/*
 * Dagger factory for PaymentRepository: get() asks the API provider for an instance on each call
 * and builds a new repository around it, while create() only stores the provider.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryFactory implements Factory<PaymentRepository> {
    private final Provider<SkinSwipeApi> apiServiceProvider;

    public PaymentRepositoryFactory(Provider<SkinSwipeApi> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public PaymentRepository get() {
        // The API service is resolved inside get() rather than at construction, so the provider is
        // only consulted when a repository is needed.
        return newInstance(apiServiceProvider.get());
    }

    public static PaymentRepository newInstance(SkinSwipeApi apiService) {
        return new PaymentRepository(apiService);
    }

    public static PaymentRepositoryFactory create(Provider<SkinSwipeApi> apiServiceProvider) {
        return new PaymentRepositoryFactory(apiServiceProvider);
    }
}
