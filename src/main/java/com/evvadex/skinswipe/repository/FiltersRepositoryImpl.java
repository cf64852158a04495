/*
 * Fetches the available filters from the API and converts the raw response into a Filters model
 * with FiltersResponseMapper.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.model.Filters;
import com.evvadex.skinswipe.repository2.FiltersRepository;

public final class FiltersRepositoryImpl implements FiltersRepository {

    private final SkinSwipeApi apiService;

    public FiltersRepositoryImpl(SkinSwipeApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public io.reactivex.Single<Filters> getFilters() {
        // Errors from the request, or from the mapper's checks, reach subscribers as the Single's
        // error.
        return apiService.getFilters()
                .map(FiltersResponseMapper.INSTANCE);
    }
}
