/*
 * Dagger factory for IntersectionRepositoryImpl that pulls the API service and the database
 * storage from providers on every get().
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.database.SkinRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IntersectionRepositoryImpl_Factory implements Factory<IntersectionRepositoryImpl> {
  /**
   * Provides the network service.
   */
  private final Provider<SkinSwipeApi> apiServiceProvider;

  /**
   * Provides the local store for intersections.
   */
  private final Provider<SkinRepository> databaseStorageProvider;

  public IntersectionRepositoryImpl_Factory(Provider<SkinSwipeApi> apiServiceProvider,
      Provider<SkinRepository> databaseStorageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.databaseStorageProvider = databaseStorageProvider;
  }

  @Override
  public IntersectionRepositoryImpl get() {
    // Arguments follow the repository constructor: the API service first, then the storage.
    return newInstance(apiServiceProvider.get(), databaseStorageProvider.get());
  }

  public static IntersectionRepositoryImpl_Factory create(
      Provider<SkinSwipeApi> apiServiceProvider,
      Provider<SkinRepository> databaseStorageProvider) {
    // Holds the providers without resolving them.
    return new IntersectionRepositoryImpl_Factory(apiServiceProvider, databaseStorageProvider);
  }

  public static IntersectionRepositoryImpl newInstance(SkinSwipeApi apiService,
      SkinRepository databaseStorage) {
    // Builds the repository from ready instances, skipping providers.
    return new IntersectionRepositoryImpl(apiService, databaseStorage);
  }
}
