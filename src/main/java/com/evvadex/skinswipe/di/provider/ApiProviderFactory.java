package com.evvadex.skinswipe.di.provider;

import android.content.Context;

import j.d.d;
import j.d.h_2;
import m.a.a;
import o.z;

public final class ApiProviderFactory implements d<z> {
    private final NetworkModule module;
    private final a<Context> contextProvider;

    public ApiProviderFactory(NetworkModule module, a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public z get() {
        // The context is resolved on each call and passed to the module.
        return provideApiService(this.module, this.contextProvider.get());
    }

    public static ApiProviderFactory create(NetworkModule module, a<Context> contextProvider) {
        return new ApiProviderFactory(module, contextProvider);
    }

    /**
     * Despite its name, this returns whatever module.provideOkHttpClient yields for the given
     * context.
     */
    public static z provideApiService(NetworkModule module, Context context) {
        return h_2.a(module.provideOkHttpClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
