/*
 * Dagger factory producing MapViewModelFactory from a map that links each ViewModel class to a
 * Provider of that ViewModel. Each get() resolves the map and wraps it in a new factory.
 */
package com.evvadex.skinswipe.viewmodel2;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory<MapViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
        this.providers = providers;
    }

    @Override
    public MapViewModelFactory get() {
        return newInstance(this.providers.get());
    }


    public static ViewModelFactoryProvider create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
        return new ViewModelFactoryProvider(providers);
    }


    /**
     * Static form the component uses when the map is already resolved.
     */
    public static MapViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        return new MapViewModelFactory(providers);
    }
}
