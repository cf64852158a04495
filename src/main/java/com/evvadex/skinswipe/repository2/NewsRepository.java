/*
 * Contract for paged news: each page request yields one Single, with the page size set by limit.
 */
package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.data.model.NewsPagination;

public interface NewsRepository {

    io.reactivex.Single<NewsPagination> getNews(int page, int limit);
}
