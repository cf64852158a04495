/*
 * Dagger factory that builds AdLoadingViewModel from two providers, pulling a value from each
 * provider on every get call. create wraps the providers, and get delegates to newInstance, which
 * calls the constructor directly.
 */
package com.evvadex.skinswipe.ui.adLoading;

import com.evvadex.skinswipe.domain.AdsInteractor;
import com.evvadex.skinswipe.domain.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdLoadingViewModelFactory implements Factory<AdLoadingViewModel> {

    private final Provider<AdsInteractor> adsInteractorProvider;
    private final Provider<UserService> userInteractorProvider;

    public AdLoadingViewModelFactory(Provider<AdsInteractor> adsInteractorProvider, Provider<UserService> userInteractorProvider) {
        this.adsInteractorProvider = adsInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    @Override
    public AdLoadingViewModel get() {
        // The provider order must match the constructor: ads interactor first, then user service.
        return newInstance(adsInteractorProvider.get(), userInteractorProvider.get());
    }

    public static AdLoadingViewModel newInstance(AdsInteractor adsInteractor, UserService userInteractor) {
        return new AdLoadingViewModel(adsInteractor, userInteractor);
    }

    public static AdLoadingViewModelFactory create(Provider<AdsInteractor> adsInteractorProvider, Provider<UserService> userInteractorProvider) {
        return new AdLoadingViewModelFactory(adsInteractorProvider, userInteractorProvider);
    }
}
