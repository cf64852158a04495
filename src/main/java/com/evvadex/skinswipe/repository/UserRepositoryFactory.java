/*
 * Supplies UserRepositoryImpl instances through Dagger's Factory interface: create wraps a
 * SkinSwipeApi provider, and each get call takes an API service from it and passes it to
 * newInstance, which builds a new repository every time.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepositoryImpl> {
  private final Provider<SkinSwipeApi> apiServiceProvider;

  public UserRepositoryFactory(Provider<SkinSwipeApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static UserRepositoryFactory create(Provider<SkinSwipeApi> apiServiceProvider) {
    return new UserRepositoryFactory(apiServiceProvider);
  }

  public static UserRepositoryImpl newInstance(SkinSwipeApi apiService) {
    return new UserRepositoryImpl(apiService);
  }
}
