/*
 * Builds FiltersRepositoryImpl instances for the dagger graph from a provider of the API client,
 * either through create plus get() or directly through newInstance.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FiltersRepositoryFactory implements Factory<FiltersRepositoryImpl> {
    private final Provider<SkinSwipeApi> apiService;

    public FiltersRepositoryFactory(Provider<SkinSwipeApi> apiService) {
        this.apiService = apiService;
    }

    public static FiltersRepositoryImpl newInstance(SkinSwipeApi apiService) {
        return new FiltersRepositoryImpl(apiService);
    }

    public static FiltersRepositoryFactory create(Provider<SkinSwipeApi> apiService) {
        return new FiltersRepositoryFactory(apiService);
    }

    @Override
    public FiltersRepositoryImpl get() {
        // Each call reads the provider again and returns a new repository; nothing is cached.
        return newInstance(apiService.get());
    }
}
