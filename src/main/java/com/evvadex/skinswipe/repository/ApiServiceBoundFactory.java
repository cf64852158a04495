/*
 * Supplies UpdatesRepositoryImpl instances through Dagger's Factory interface. create wraps a
 * provider of SkinSwipeApi, and each get call asks that provider for an API service and passes it
 * to newInstance, which constructs a new repository every time.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiServiceBoundFactory implements Factory<UpdatesRepositoryImpl> {
  private final Provider<SkinSwipeApi> apiServiceProvider;

  public ApiServiceBoundFactory(Provider<SkinSwipeApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpdatesRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ApiServiceBoundFactory create(Provider<SkinSwipeApi> apiServiceProvider) {
    return new ApiServiceBoundFactory(apiServiceProvider);
  }

  public static UpdatesRepositoryImpl newInstance(SkinSwipeApi apiService) {
    return new UpdatesRepositoryImpl(apiService);
  }
}
