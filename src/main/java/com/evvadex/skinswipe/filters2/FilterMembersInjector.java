/*
 * Fills the two injected fields of a FiltersFragment: the view-model factory and the filter
 * settings. On every call, injectMembers takes a fresh value from each provider and writes the
 * factory first, then the settings. Each static inject method writes one field directly and needs
 * no injector instance.
 */
package com.evvadex.skinswipe.filters2;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import dagger.MembersInjector;

public final class FilterMembersInjector implements MembersInjector<FiltersFragment> {
    public static void injectTracker(FiltersFragment instance, MapViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectSettings(FiltersFragment instance, FilterSettings settings) {
        // Stores the FilterSettings in the fragment's field named filtersAdapter.
        instance.filtersAdapter = settings;
    }

    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<FilterSettings> filtersAdapterProvider;

    public FilterMembersInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<FilterSettings> filtersAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.filtersAdapterProvider = filtersAdapterProvider;
    }

    public static FilterMembersInjector create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<FilterSettings> filtersAdapterProvider) {
        return new FilterMembersInjector(viewModelFactoryProvider, filtersAdapterProvider);
    }

    @Override
    public void injectMembers(FiltersFragment instance) {
        injectTracker(instance, viewModelFactoryProvider.get());
        injectSettings(instance, filtersAdapterProvider.get());
    }
}
