/*
 * Dagger factory that gets Resources from the application Context via AppModule.provideResources;
 * it depends only on the Context provider and caches nothing.
 */
package com.evvadex.skinswipe.di.provider;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public ResourcesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Resources get() {
        return provideResources(this.module, this.contextProvider.get());
    }

    public static Resources provideResources(AppModule module, Context context) {
        // provideResources first rejects a null Context, then this check rejects a null Resources
        // result with the message below.
        return Preconditions.checkNotNull(module.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ResourcesFactory create(AppModule module, Provider<Context> contextProvider) {
        return new ResourcesFactory(module, contextProvider);
    }
}
