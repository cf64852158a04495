package com.evvadex.skinswipe.di.provider;

import android.content.Context;
import android.content.res.Resources;

import j.d.d;
import j.d.h_2;
import m.a.a;

public final class ResourcesFactory implements d<Resources> {
    private final AppModule module;
    private final a<Context> contextProvider;

    public ResourcesFactory(AppModule module, a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Resources get() {
        // The context is resolved on each call. Resources come from that context.
        return provideResources(this.module, this.contextProvider.get());
    }

    /**
     * Static, so callers that already hold a module and a context can skip the factory.
     */
    public static Resources provideResources(AppModule module, Context context) {
        // The message states that a null from the module method is not allowed.
        return h_2.a(module.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ResourcesFactory create(AppModule module, a<Context> contextProvider) {
        return new ResourcesFactory(module, contextProvider);
    }
}
