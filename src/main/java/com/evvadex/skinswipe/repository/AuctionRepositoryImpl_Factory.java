/*
 * Dagger factory that wires AuctionRepositoryImpl from two providers and reads both each time an
 * instance is requested.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.filters.FiltersRequestBuilder;
import com.evvadex.skinswipe.api.SkinSwipeApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuctionRepositoryImpl_Factory implements Factory<AuctionRepositoryImpl> {
  private final Provider<SkinSwipeApi> apiServiceProvider;

  /**
   * Supplies the builder that converts filter selections into request filters.
   */
  private final Provider<FiltersRequestBuilder> filtersMapperProvider;

  public AuctionRepositoryImpl_Factory(Provider<SkinSwipeApi> apiServiceProvider,
      Provider<FiltersRequestBuilder> filtersMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.filtersMapperProvider = filtersMapperProvider;
  }

  @Override
  public AuctionRepositoryImpl get() {
    // Both providers are read on every call, and each get() yields a new repository.
    return newInstance(apiServiceProvider.get(), filtersMapperProvider.get());
  }

  /**
   * Wraps the two providers without reading them yet.
   */
  public static AuctionRepositoryImpl_Factory create(Provider<SkinSwipeApi> apiServiceProvider,
      Provider<FiltersRequestBuilder> filtersMapperProvider) {
    return new AuctionRepositoryImpl_Factory(apiServiceProvider, filtersMapperProvider);
  }

  /**
   * Builds the repository directly from ready instances, bypassing the providers.
   */
  public static AuctionRepositoryImpl newInstance(SkinSwipeApi apiService,
      FiltersRequestBuilder filtersMapper) {
    return new AuctionRepositoryImpl(apiService, filtersMapper);
  }
}
