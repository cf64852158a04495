package com.evvadex.skinswipe.di.provider;

import android.content.Context;

import com.evvadex.skinswipe.rate.RatePreferences;

import i.i.d.f_2;
import j.d.d;
import j.d.h_2;
import m.a.a;

/**
 * Despite the Storage name, this yields RatePreferences through AppModule.provideStorage.
 */
public final class StorageFactory implements d<RatePreferences> {
    private final AppModule module;
    private final a<Context> contextProvider;
    private final a<f_2> gsonProvider;

    public StorageFactory(AppModule module, a<Context> contextProvider, a<f_2> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public RatePreferences get() {
        // Context is resolved before gson. The module builds a new RatePreferences per call.
        return provideStorage(this.module, this.contextProvider.get(), this.gsonProvider.get());
    }

    /**
     * Static, so callers that already hold a context and a gson can skip the factory.
     */
    public static RatePreferences provideStorage(AppModule module, Context context, f_2 gson) {
        // The message states that a null from the module method is not allowed.
        return h_2.a(module.provideStorage(context, gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StorageFactory create(AppModule module, a<Context> contextProvider, a<f_2> gsonProvider) {
        return new StorageFactory(module, contextProvider, gsonProvider);
    }
}
