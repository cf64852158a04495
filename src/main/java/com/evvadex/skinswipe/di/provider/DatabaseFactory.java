/*
 * Dagger factory that builds DatabaseStorage from the application Context and a Gson by calling
 * AppModule.provideDatabase. It keeps no instance itself, so a single shared storage relies on the
 * @Singleton on that module method, not on this class.
 */
package com.evvadex.skinswipe.di.provider;

import android.content.Context;

import com.evvadex.skinswipe.data.database.DatabaseStorage;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory implements Factory<DatabaseStorage> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;

    public DatabaseFactory(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public DatabaseStorage get() {
        // Context is resolved before gson, since Java evaluates arguments left to right. The
        // module builds a new DatabaseStorage per call.
        return provideDatabase(this.module, this.contextProvider.get(), this.gsonProvider.get());
    }

    public static DatabaseStorage provideDatabase(AppModule module, Context context, Gson gson) {
        // Both arguments are passed straight through; a null storage from the module throws here
        // with the message below.
        return Preconditions.checkNotNull(module.provideDatabase(context, gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DatabaseFactory create(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new DatabaseFactory(module, contextProvider, gsonProvider);
    }
}
