package com.evvadex.skinswipe.filters2;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import dagger.MembersInjector;

/**
 * Sets FiltersFragment fields directly after construction. They stay null until injection and must
 * remain non-private.
 */
public final class FilterMembersInjector implements MembersInjector<FiltersFragment> {
    public static void injectTracker(FiltersFragment instance, MapViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectSettings(FiltersFragment instance, FilterSettings settings) {
        instance.filtersAdapter = settings;
    }
}
