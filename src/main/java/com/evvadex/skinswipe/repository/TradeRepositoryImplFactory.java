/*
 * Builds TradeRepositoryImpl instances for the dagger graph from four providers: the API client,
 * the skin database storage, the filters request builder and the trade web controller.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.steamweb.TradeWebController;
import com.evvadex.skinswipe.filters.FiltersRequestBuilder;
import com.evvadex.skinswipe.data.database.SkinRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TradeRepositoryImplFactory implements Factory<TradeRepositoryImpl> {
    private final Provider<SkinSwipeApi> apiService;
    private final Provider<SkinRepository> databaseStorage;
    private final Provider<FiltersRequestBuilder> filtersMapper;
    private final Provider<TradeWebController> webviewManager;

    /**
     * Parameters arrive as API, database, filters builder, web controller, which differs from
     * TradeUrlRepositoryFactory, where the web controller comes before the filters builder.
     */
    public TradeRepositoryImplFactory(Provider<SkinSwipeApi> apiService, Provider<SkinRepository> databaseStorage, Provider<FiltersRequestBuilder> filtersMapper, Provider<TradeWebController> webviewManager) {
        this.apiService = apiService;
        this.databaseStorage = databaseStorage;
        this.filtersMapper = filtersMapper;
        this.webviewManager = webviewManager;
    }

    /**
     * Direct construction path; the argument order matches the TradeRepositoryImpl constructor
     * exactly.
     */
    public static TradeRepositoryImpl newInstance(SkinSwipeApi apiService, SkinRepository databaseStorage, FiltersRequestBuilder filtersMapper, TradeWebController webviewManager) {
        return new TradeRepositoryImpl(apiService, databaseStorage, filtersMapper, webviewManager);
    }

    /**
     * Only wraps the providers; nothing is read from them until get() is called.
     */
    public static TradeRepositoryImplFactory create(Provider<SkinSwipeApi> apiService, Provider<SkinRepository> databaseStorage, Provider<FiltersRequestBuilder> filtersMapper, Provider<TradeWebController> webviewManager) {
        return new TradeRepositoryImplFactory(apiService, databaseStorage, filtersMapper, webviewManager);
    }

    @Override
    public TradeRepositoryImpl get() {
        // Every call reads all four providers and builds a new repository, so instances are never
        // shared by this factory.
        return newInstance(apiService.get(), databaseStorage.get(), filtersMapper.get(), webviewManager.get());
    }
}
