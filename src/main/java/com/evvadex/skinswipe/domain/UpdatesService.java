/*
 * Forwards one paged request for updates to UpdatesRepository. The range argument is passed as the
 * repository's limit parameter, so it sets the page size.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.data.model.UpdatesPagination;
import com.evvadex.skinswipe.repository2.UpdatesRepository;

public final class UpdatesService {

    private final UpdatesRepository updatesRepository;

    public UpdatesService(UpdatesRepository updatesRepository) {
        this.updatesRepository = updatesRepository;
    }

    public final io.reactivex.Single<UpdatesPagination> getUpdates(int page, int range) {
        return updatesRepository.getUpdates(page, range);
    }
}
