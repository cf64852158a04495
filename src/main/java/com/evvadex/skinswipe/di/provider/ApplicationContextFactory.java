package com.evvadex.skinswipe.di.provider;

import android.content.Context;

import com.evvadex.skinswipe.App;

import j.d.d;
import j.d.h_2;
import m.a.a;

public final class ApplicationContextFactory implements d<Context> {
    private final AppModule module;
    private final a<App> appProvider;

    public ApplicationContextFactory(AppModule module, a<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Context get() {
        // App is resolved on each call. The result is its application context, not the App.
        return provideContext(this.module, this.appProvider.get());
    }

    /**
     * Static, so callers that already hold a module and an App can skip the factory.
     */
    public static Context provideContext(AppModule module, App app) {
        // The message states that a null from the module method is not allowed.
        return h_2.a(module.provideApplicationContext(app), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationContextFactory create(AppModule module, a<App> appProvider) {
        return new ApplicationContextFactory(module, appProvider);
    }
}
