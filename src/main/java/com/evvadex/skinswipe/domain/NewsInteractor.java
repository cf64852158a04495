/*
 * Fetches one page of news as a NewsPagination from a NewsRepository. page and limit are forwarded
 * unchecked, so zero or negative values reach getNews as given.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.data.model.NewsPagination;
import com.evvadex.skinswipe.repository2.NewsRepository;

public final class NewsInteractor {
    private final NewsRepository newsRepository;

    public NewsInteractor(NewsRepository newsRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(newsRepository, "newsRepository");
        this.newsRepository = newsRepository;
    }

    public final io.reactivex.Single<NewsPagination> getNewsPage(int page, int limit){
        return newsRepository.getNews(page, limit);
    }

}
