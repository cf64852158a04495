/*
 * Dagger factory that resolves the App and returns its application Context through
 * AppModule.provideApplicationContext, rejecting a null result.
 */
package com.evvadex.skinswipe.di.provider;

import android.content.Context;

import com.evvadex.skinswipe.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationContextFactory implements Factory<Context> {
    private final AppModule module;
    private final Provider<App> appProvider;

    public ApplicationContextFactory(AppModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Context get() {
        // Nothing is cached: each call asks the App provider again and re-runs the module method.
        return provideContext(this.module, this.appProvider.get());
    }

    public static Context provideContext(AppModule module, App app) {
        return Preconditions.checkNotNull(module.provideApplicationContext(app), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationContextFactory create(AppModule module, Provider<App> appProvider) {
        return new ApplicationContextFactory(module, appProvider);
    }
}
