/*
 * Builds CreateTradeRepositoryImpl instances for the dagger graph from four providers: the API
 * client, the skin database storage, the trade web controller and the filters request builder.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.steamweb.TradeWebController;
import com.evvadex.skinswipe.filters.FiltersRequestBuilder;
import com.evvadex.skinswipe.data.database.SkinRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Fields are declared in a different order from the constructor parameters; assignment is by name,
 * so the declaration order has no effect.
 */
public final class TradeUrlRepositoryFactory implements Factory<CreateTradeRepositoryImpl> {
    private final Provider<SkinSwipeApi> apiService;
    private final Provider<SkinRepository> databaseStorage;
    private final Provider<FiltersRequestBuilder> filtersMapper;
    private final Provider<TradeWebController> webviewManager;

    /**
     * Takes the web controller before the filters builder, the reverse of
     * TradeRepositoryImplFactory; callers of this constructor and of create must follow this
     * order.
     */
    public TradeUrlRepositoryFactory(Provider<SkinSwipeApi> apiService, Provider<SkinRepository> databaseStorage, Provider<TradeWebController> webviewManager, Provider<FiltersRequestBuilder> filtersMapper) {
        this.apiService = apiService;
        this.databaseStorage = databaseStorage;
        this.webviewManager = webviewManager;
        this.filtersMapper = filtersMapper;
    }

    /**
     * The order matches the CreateTradeRepositoryImpl call below. Every parameter has a distinct type,
     * so a swap fails to compile.
     */
    public static CreateTradeRepositoryImpl newInstance(SkinSwipeApi apiService, SkinRepository databaseStorage, TradeWebController webviewManager, FiltersRequestBuilder filtersMapper) {
        return new CreateTradeRepositoryImpl(apiService, databaseStorage, webviewManager, filtersMapper);
    }

    /**
     * Only stores the providers; none is read until get() runs.
     */
    public static TradeUrlRepositoryFactory create(Provider<SkinSwipeApi> apiService, Provider<SkinRepository> databaseStorage, Provider<TradeWebController> webviewManager, Provider<FiltersRequestBuilder> filtersMapper) {
        return new TradeUrlRepositoryFactory(apiService, databaseStorage, webviewManager, filtersMapper);
    }

    /**
     * Builds a new CreateTradeRepositoryImpl on each call, reading every provider again.
     */
    @Override
    public CreateTradeRepositoryImpl get() {
        return newInstance(apiService.get(), databaseStorage.get(), webviewManager.get(), filtersMapper.get());
    }
}
