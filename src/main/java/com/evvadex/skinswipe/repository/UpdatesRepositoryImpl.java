/*
 * Fetches one page of news updates and passes it through UpdatesMapper, so a failed response
 * becomes an ErrorNetworkThrowable on the Single.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.model.UpdatesPagination;
import com.evvadex.skinswipe.repository2.UpdatesRepository;

import io.reactivex.Single;

public final class UpdatesRepositoryImpl implements UpdatesRepository {

    private final SkinSwipeApi apiService;

    public UpdatesRepositoryImpl(SkinSwipeApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<UpdatesPagination> getUpdates(int page, int pageSize) {
        // Paging values go to the API as given, with no range checks.
        return apiService.getNewsItemList(page, pageSize)
                .map(UpdatesMapper.INSTANCE);
    }
}
