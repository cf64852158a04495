/*
 * Contract for paged updates. UpdatesService passes its range argument here as limit.
 */
package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.data.model.UpdatesPagination;

public interface UpdatesRepository {

    io.reactivex.Single<UpdatesPagination> getUpdates(int page, int limit);
}
