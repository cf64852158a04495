/*
 * Dagger factory that supplies an OkHttpClient by resolving the Context provider and passing the
 * result to NetworkModule.provideOkHttpClient. Its static helper is named provideApiService but
 * builds the client the same way.
 */
package com.evvadex.skinswipe.di.provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApiProviderFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public ApiProviderFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideApiService(this.module, this.contextProvider.get());
    }

    public static ApiProviderFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new ApiProviderFactory(module, contextProvider);
    }

    /**
     * A null client from the module is rejected here with the message below instead of entering
     * the graph.
     */
    public static OkHttpClient provideApiService(NetworkModule module, Context context) {
        return Preconditions.checkNotNull(module.provideOkHttpClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
