/*
 * Dagger factory that builds FiltersViewModel from two providers. Each get() asks both providers
 * for an instance and constructs a new view model from them, with no caching in this class.
 * newInstance offers the same construction for callers that already hold the dependencies.
 */
package com.evvadex.skinswipe.filters2;

import com.evvadex.skinswipe.domain.FiltersInteractor;
import com.evvadex.skinswipe.domain.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersViewModelFactory implements Factory<FiltersViewModel> {

    private final Provider<FiltersInteractor> filtersInteractorProvider;
    private final Provider<UserService> userInteractorProvider;

    public FiltersViewModelFactory(Provider<FiltersInteractor> filtersInteractorProvider,
                                   Provider<UserService> userInteractorProvider) {

        this.filtersInteractorProvider = filtersInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    public static FiltersViewModel newInstance(FiltersInteractor filtersInteractor,
                                               UserService userInteractor) {

        return new FiltersViewModel(filtersInteractor, userInteractor);
    }

    public static FiltersViewModelFactory create(Provider<FiltersInteractor> filtersInteractorProvider,
                                                 Provider<UserService> userInteractorProvider) {

        return new FiltersViewModelFactory(filtersInteractorProvider, userInteractorProvider);
    }

    @Override
    public FiltersViewModel get() {
        // Resolves both providers on every call, so the scoping of the returned dependencies is
        // decided by the providers.
        return newInstance(filtersInteractorProvider.get(), userInteractorProvider.get());
    }

}
