/*
 * Returns the Filters Single from a FiltersRepository unchanged. It takes no arguments, so any
 * caching or refresh of filter data is decided by the repository.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.data.model.Filters;
import com.evvadex.skinswipe.repository2.FiltersRepository;

public final class FiltersInteractor {
    private final FiltersRepository filtersRepository;

    public FiltersInteractor(FiltersRepository filtersRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(filtersRepository, "filtersRepository");
        this.filtersRepository = filtersRepository;
    }

    public final io.reactivex.Single<Filters> getFilters() {
        return filtersRepository.getFilters();
    }
}
