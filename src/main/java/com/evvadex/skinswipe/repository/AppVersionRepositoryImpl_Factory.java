/*
 * Dagger factory that builds AppVersionRepositoryImpl from a provided API service.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppVersionRepositoryImpl_Factory implements Factory<AppVersionRepositoryImpl> {
  private final Provider<SkinSwipeApi> apiServiceProvider;

  public AppVersionRepositoryImpl_Factory(Provider<SkinSwipeApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppVersionRepositoryImpl get() {
    // Each call asks the provider again and builds a new repository, so any sharing of instances
    // depends on the provider.
    return newInstance(apiServiceProvider.get());
  }

  public static AppVersionRepositoryImpl_Factory create(
      Provider<SkinSwipeApi> apiServiceProvider) {
    return new AppVersionRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold the API service, skipping providers.
   */
  public static AppVersionRepositoryImpl newInstance(SkinSwipeApi apiService) {
    return new AppVersionRepositoryImpl(apiService);
  }
}
