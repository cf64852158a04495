/*
 * Dagger factory that builds ScriptsRepositoryImpl from a provided API service.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScriptsRepositoryImpl_Factory implements Factory<ScriptsRepositoryImpl> {
  private final Provider<SkinSwipeApi> apiServiceProvider;

  public ScriptsRepositoryImpl_Factory(Provider<SkinSwipeApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ScriptsRepositoryImpl get() {
    // Resolves the provider on each call and returns a new repository.
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Captures the provider without resolving it.
   */
  public static ScriptsRepositoryImpl_Factory create(Provider<SkinSwipeApi> apiServiceProvider) {
    return new ScriptsRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Builds the repository directly from an existing service.
   */
  public static ScriptsRepositoryImpl newInstance(SkinSwipeApi apiService) {
    return new ScriptsRepositoryImpl(apiService);
  }
}
