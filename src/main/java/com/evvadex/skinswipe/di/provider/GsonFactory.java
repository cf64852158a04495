/*
 * Dagger factory that supplies Gson by resolving a DateAdapter and passing it to
 * NetworkModule.provideGson, which builds the Gson from that adapter.
 */
package com.evvadex.skinswipe.di.provider;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import util.date.DateAdapter;

public final class GsonFactory implements Factory<Gson> {
    private final NetworkModule module;
    private final Provider<DateAdapter> dependencyProvider;

    public GsonFactory(NetworkModule module, Provider<DateAdapter> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Gson get() {
        // Each call resolves the adapter again and re-runs the module method; nothing is cached
        // here.
        return provideGson(this.module, this.dependencyProvider.get());
    }

    public static GsonFactory create(NetworkModule module, Provider<DateAdapter> dependencyProvider) {
        return new GsonFactory(module, dependencyProvider);
    }

    public static Gson provideGson(NetworkModule module, DateAdapter dependency) {
        return Preconditions.checkNotNull(module.provideGson(dependency), "Cannot return null from a non-@Nullable @Provides method");
    }
}
