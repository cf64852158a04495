package com.evvadex.skinswipe.di.provider;

import i.i.d.f_2;
import j.d.d;
import j.d.h_2;
import m.a.a;

public final class GsonFactory implements d<f_2> {
    private final NetworkModule module;
    private final a<t.a.a.a.a.a.a> dependencyProvider;

    public GsonFactory(NetworkModule module, a<t.a.a.a.a.a.a> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public f_2 get() {
        // The dependency is resolved anew on each call before it is handed to the module.
        return provideGson(this.module, this.dependencyProvider.get());
    }

    public static GsonFactory create(NetworkModule module, a<t.a.a.a.a.a.a> dependencyProvider) {
        return new GsonFactory(module, dependencyProvider);
    }

    /**
     * Static, so callers holding a module and a dependency can skip the factory.
     */
    public static f_2 provideGson(NetworkModule module, t.a.a.a.a.a.a dependency) {
        // The message states that a null from the module method is not allowed.
        return h_2.a(module.provideGson(dependency), "Cannot return null from a non-@Nullable @Provides method");
    }
}
