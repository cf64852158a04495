/*
 * Dagger factory supplying RatePreferences, built by AppModule.provideStorage from the application
 * Context and a Gson. That module method is unscoped, so each get() produces a new
 * RatePreferences.
 */
package com.evvadex.skinswipe.di.provider;

import android.content.Context;

import com.evvadex.skinswipe.rate.RatePreferences;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageFactory implements Factory<RatePreferences> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;

    public StorageFactory(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public RatePreferences get() {
        // Context is resolved before Gson, as Java evaluates arguments left to right; a failure in
        // either provider stops the call before the module runs.
        return provideStorage(this.module, this.contextProvider.get(), this.gsonProvider.get());
    }

    public static RatePreferences provideStorage(AppModule module, Context context, Gson gson) {
        return Preconditions.checkNotNull(module.provideStorage(context, gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StorageFactory create(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new StorageFactory(module, contextProvider, gsonProvider);
    }
}
