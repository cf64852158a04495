/*
 * Supplies BetRepository instances for the dagger graph from three providers: the API client, the
 * skin database storage and the filters request builder.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.filters.FiltersRequestBuilder;
import com.evvadex.skinswipe.data.database.SkinRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The produced type is BetRepository, so the class name does not match what get() returns.
 */
public final class SkinsRepositoryFactory implements Factory<BetRepository> {
    private final Provider<SkinSwipeApi> apiService;
    private final Provider<SkinRepository> databaseStorage;
    private final Provider<FiltersRequestBuilder> filtersMapper;

    public SkinsRepositoryFactory(Provider<SkinSwipeApi> apiService, Provider<SkinRepository> databaseStorage, Provider<FiltersRequestBuilder> filtersMapper) {
        this.apiService = apiService;
        this.databaseStorage = databaseStorage;
        this.filtersMapper = filtersMapper;
    }

    /**
     * Argument order matches the BetRepository constructor call: API, database storage, then
     * filters builder.
     */
    public static BetRepository newInstance(SkinSwipeApi apiService, SkinRepository databaseStorage, FiltersRequestBuilder filtersMapper) {
        return new BetRepository(apiService, databaseStorage, filtersMapper);
    }

    public static SkinsRepositoryFactory create(Provider<SkinSwipeApi> apiService, Provider<SkinRepository> databaseStorage, Provider<FiltersRequestBuilder> filtersMapper) {
        return new SkinsRepositoryFactory(apiService, databaseStorage, filtersMapper);
    }

    @Override
    public BetRepository get() {
        // A new BetRepository is built on each call, and every provider is read again.
        return newInstance(apiService.get(), databaseStorage.get(), filtersMapper.get());
    }
}
