package com.evvadex.skinswipe.di.provider;

import android.content.Context;

import com.evvadex.skinswipe.data.database.Database;

import i.i.d.f_2;
import j.d.d;
import j.d.h_2;
import m.a.a;

public final class DatabaseFactory implements d<Database> {
    private final AppModule module;
    private final a<Context> contextProvider;
    private final a<f_2> gsonProvider;

    public DatabaseFactory(AppModule module, a<Context> contextProvider, a<f_2> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Database get() {
        // Context is resolved before gson, since Java evaluates arguments left to right. The
        // module builds a new Database per call.
        return provideDatabase(this.module, this.contextProvider.get(), this.gsonProvider.get());
    }

    /**
     * Static, so callers that already hold a context and a gson can skip the factory.
     */
    public static Database provideDatabase(AppModule module, Context context, f_2 gson) {
        // The message states that a null from the module method is not allowed.
        return h_2.a(module.provideDatabase(context, gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DatabaseFactory create(AppModule module, a<Context> contextProvider, a<f_2> gsonProvider) {
        return new DatabaseFactory(module, contextProvider, gsonProvider);
    }
}
