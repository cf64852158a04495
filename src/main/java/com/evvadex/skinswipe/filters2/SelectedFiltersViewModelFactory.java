/*
 * Dagger factory for the argument-free SelectedFiltersViewModel. It shares one factory instance
 * through a holder class, while each get() builds a new view model.
 */
package com.evvadex.skinswipe.filters2;

import dagger.internal.Factory;

public final class SelectedFiltersViewModelFactory implements Factory<SelectedFiltersViewModel> {

    /**
     * The holder class is initialized on the first getFactory call, and the JVM runs that
     * initialization once, so every caller gets the same factory.
     */
    private static final class InstanceHolder {

        private static final SelectedFiltersViewModelFactory factory = new SelectedFiltersViewModelFactory();

    }

    public static SelectedFiltersViewModelFactory getFactory() {
        return InstanceHolder.factory;
    }

    public static SelectedFiltersViewModel newInstance() {
        return new SelectedFiltersViewModel();
    }

    @Override
    public SelectedFiltersViewModel get() {
        return newInstance();
    }

}
