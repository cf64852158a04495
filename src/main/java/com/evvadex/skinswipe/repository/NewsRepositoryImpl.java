/*
 * Loads pages of news from the backend and unwraps them with NewsMapper.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.model.NewsPagination;
import com.evvadex.skinswipe.repository2.NewsRepository;

import io.reactivex.Single;

/**
 * Implements [NewsRepository] for interface operation with backend services
 *
 * @property apiService network requests service
 */
public final class NewsRepositoryImpl implements NewsRepository {

    private final SkinSwipeApi apiService;

    public NewsRepositoryImpl(SkinSwipeApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<NewsPagination> getNews(int limit, int offset) {
        // Limit and offset go straight to the API. On success NewsMapper returns the response's
        // result, and otherwise it throws ErrorNetworkThrowable with the backend code and message.
        Single<NewsPagination> result =
                apiService.getNewsList(limit, offset).map(NewsMapper.INSTANCE);
        return result;
    }
}
