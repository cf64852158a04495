/*
 * Dagger factory that produces NewsRepositoryImpl from a provided API service.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  private final Provider<SkinSwipeApi> apiServiceProvider;

  public NewsRepositoryImpl_Factory(Provider<SkinSwipeApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewsRepositoryImpl get() {
    // The provider is asked again on every call, and a new repository is built each time.
    return newInstance(apiServiceProvider.get());
  }

  public static NewsRepositoryImpl_Factory create(Provider<SkinSwipeApi> apiServiceProvider) {
    return new NewsRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold the service.
   */
  public static NewsRepositoryImpl newInstance(SkinSwipeApi apiService) {
    return new NewsRepositoryImpl(apiService);
  }
}
