/*
 * Dagger factory for SkinSwipeApi: get() pulls Gson and OkHttpClient from their providers and
 * hands them to NetworkModule, which builds the service through its own direct Retrofit call.
 */
package com.evvadex.skinswipe.di.provider;

import com.google.gson.Gson;
import com.evvadex.skinswipe.api.SkinSwipeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ProvidesApiServiceFactory implements Factory<SkinSwipeApi> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ProvidesApiServiceFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SkinSwipeApi get() {
    // Both providers are read on each call and a new service is created each time, so sharing one
    // instance depends on caching outside this class.
    return provideApiService(module, gsonProvider.get(), clientProvider.get());
  }

  public static SkinSwipeApi provideApiService(NetworkModule instance, Gson gson,
      OkHttpClient client) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideApiService(gson, client), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidesApiServiceFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new ProvidesApiServiceFactory(module, gsonProvider, clientProvider);
  }
}
