/*
 * Builds DatabaseStorage instances for Dagger from a Context provider and a Gson provider, held as
 * fields and read only when get is called.
 */
package com.evvadex.skinswipe.data.database;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseStorage_Factory implements Factory<DatabaseStorage> {
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;

    public DatabaseStorage_Factory(Provider<Context> provider, Provider<Gson> provider2) {
        this.contextProvider = provider;
        this.gsonProvider = provider2;
    }

    public static DatabaseStorage_Factory create(Provider<Context> provider, Provider<Gson> provider2) {
        return new DatabaseStorage_Factory(provider, provider2);
    }

    public static DatabaseStorage newInstance(Context context, Gson gson) {
        return new DatabaseStorage(context, gson);
    }

    @Override
    public DatabaseStorage get() {
        // Each call asks both providers again and constructs a new DatabaseStorage; nothing in
        // this class caches the result.
        return newInstance(this.contextProvider.get(), this.gsonProvider.get());
    }
}
