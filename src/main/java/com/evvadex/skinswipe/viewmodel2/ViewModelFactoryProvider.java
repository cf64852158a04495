package com.evvadex.skinswipe.viewmodel2;

import androidx.lifecycle.ViewModel;

import j.d.d;
import m.a.a;

import java.util.Map;

/**
 * Builds a MapViewModelFactory from a map of view model classes to their providers.
 */
public final class ViewModelFactoryProvider implements d<MapViewModelFactory> {
    private final a<Map<Class<? extends ViewModel>, a<ViewModel>>> providers;

    public ViewModelFactoryProvider(a<Map<Class<? extends ViewModel>, a<ViewModel>>> providers) {
        this.providers = providers;
    }

    @Override
    public MapViewModelFactory get() {
        // The map is resolved on every call, and each call builds a new MapViewModelFactory.
        return newInstance(this.providers.get());
    }


    /**
     * Wraps the map provider without resolving it.
     */
    public static ViewModelFactoryProvider create(a<Map<Class<? extends ViewModel>, a<ViewModel>>> providers) {
        return new ViewModelFactoryProvider(providers);
    }


    /**
     * Takes an already resolved map.
     */
    public static MapViewModelFactory newInstance(Map<Class<? extends ViewModel>, a<ViewModel>> providers) {
        return new MapViewModelFactory(providers);
    }
}
