/*
 * Builds AuctionRepository instances for Dagger from four providers: the remote API, the local
 * skin store, the trade web page controller and the filter request builder. create only stores the
 * providers; each get call pulls one value from every provider, in constructor order, and passes
 * them to newInstance, which constructs a new repository. The SkinRepository imported here is the
 * database store type, matching the constructor's second parameter rather than the interface
 * AuctionRepository implements.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.filters.FiltersRequestBuilder;
import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.steamweb.TradeWebController;
import com.evvadex.skinswipe.data.database.SkinRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuctionRepositoryFactory implements Factory<AuctionRepository> {
  private final Provider<SkinSwipeApi> apiServiceProvider;

  private final Provider<SkinRepository> databaseStorageProvider;

  private final Provider<TradeWebController> webviewManagerProvider;

  private final Provider<FiltersRequestBuilder> filtersMapperProvider;

  public AuctionRepositoryFactory(Provider<SkinSwipeApi> apiServiceProvider,
      Provider<SkinRepository> databaseStorageProvider,
      Provider<TradeWebController> webviewManagerProvider,
      Provider<FiltersRequestBuilder> filtersMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.databaseStorageProvider = databaseStorageProvider;
    this.webviewManagerProvider = webviewManagerProvider;
    this.filtersMapperProvider = filtersMapperProvider;
  }

  @Override
  public AuctionRepository get() {
    // Providers are queried on every call, so any reuse of the dependencies across repositories
    // depends on the providers themselves.
    return newInstance(apiServiceProvider.get(), databaseStorageProvider.get(), webviewManagerProvider.get(), filtersMapperProvider.get());
  }

  public static AuctionRepositoryFactory create(Provider<SkinSwipeApi> apiServiceProvider,
      Provider<SkinRepository> databaseStorageProvider,
      Provider<TradeWebController> webviewManagerProvider,
      Provider<FiltersRequestBuilder> filtersMapperProvider) {
    return new AuctionRepositoryFactory(apiServiceProvider, databaseStorageProvider, webviewManagerProvider, filtersMapperProvider);
  }

  public static AuctionRepository newInstance(SkinSwipeApi apiService,
      SkinRepository databaseStorage,
      TradeWebController webviewManager, FiltersRequestBuilder filtersMapper) {
    return new AuctionRepository(apiService, databaseStorage, webviewManager, filtersMapper);
  }
}
