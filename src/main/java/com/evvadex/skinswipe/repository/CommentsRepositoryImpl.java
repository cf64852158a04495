/*
 * Fetches one page of news comments and maps it through CommentsMapper, so a failed response
 * reaches subscribers as an ErrorNetworkThrowable.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.model.CommentsPagination;
import com.evvadex.skinswipe.repository2.CommentPageRepository;

import io.reactivex.Single;

public final class CommentsRepositoryImpl implements CommentPageRepository {
    private final SkinSwipeApi apiService;

    public CommentsRepositoryImpl(SkinSwipeApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<CommentsPagination> getComments(int page, int pageSize) {
        // page and pageSize go to the API unchanged, with no range checks.
        Single<CommentsPagination> comments = this.apiService.getNewsComments(page, pageSize).map(CommentsMapper.INSTANCE);
        return comments;
    }
}
