/*
 * Supplies CommentsRepositoryImpl instances through Dagger's Factory interface in the same way as
 * the updates factory. create wraps a SkinSwipeApi provider, and each get call fetches an API
 * service from it and hands it to newInstance, so every call yields a new repository.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiServiceBoundSecondFactory implements Factory<CommentsRepositoryImpl> {
  private final Provider<SkinSwipeApi> apiServiceProvider;

  public ApiServiceBoundSecondFactory(Provider<SkinSwipeApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentsRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ApiServiceBoundSecondFactory create(Provider<SkinSwipeApi> apiServiceProvider) {
    return new ApiServiceBoundSecondFactory(apiServiceProvider);
  }

  public static CommentsRepositoryImpl newInstance(SkinSwipeApi apiService) {
    return new CommentsRepositoryImpl(apiService);
  }
}
