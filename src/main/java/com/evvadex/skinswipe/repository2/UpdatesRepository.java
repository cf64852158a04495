package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.data.model.UpdatesPagination;

public interface UpdatesRepository {

    /**
     * The parameter is named limit here; UpdatesService calls the same value range.
     */
    l.b.u<UpdatesPagination> getUpdates(int page, int limit);
}
