/*
 * Builds ExchangeViewModel instances for dependency injection. get asks the UserService provider
 * each time and returns a new view model per call. newInstance builds one from a service passed in
 * directly.
 */
package com.evvadex.skinswipe.exchange;

import com.evvadex.skinswipe.domain.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeViewModelFactory implements Factory<ExchangeViewModel> {

    private final Provider<UserService> userInteractorProvider;

    public ExchangeViewModelFactory(Provider<UserService> userInteractorProvider) {
        this.userInteractorProvider = userInteractorProvider;
    }

    public static ExchangeViewModel newInstance(UserService userInteractor) {
        return new ExchangeViewModel(userInteractor);
    }

    public static ExchangeViewModelFactory create(Provider<UserService> userInteractorProvider) {
        return new ExchangeViewModelFactory(userInteractorProvider);
    }

    @Override
    public ExchangeViewModel get() {
        return newInstance(userInteractorProvider.get());
    }
}
