/*
 * Contract that supplies the Filters model as one asynchronous Single value.
 */
package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.data.model.Filters;

public interface FiltersRepository {

    io.reactivex.Single<Filters> getFilters();
}
