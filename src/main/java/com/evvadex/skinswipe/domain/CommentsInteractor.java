/*
 * Fetches one page of comments as a CommentsPagination from a CommentPageRepository. page and
 * limit go through unchecked, so paging rules such as the first page number belong to the
 * repository.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.data.model.CommentsPagination;
import com.evvadex.skinswipe.repository2.CommentPageRepository;

public final class CommentsInteractor {
    private final CommentPageRepository commentsRepository;

    public CommentsInteractor(CommentPageRepository commentsRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(commentsRepository, "commentsRepository");
        this.commentsRepository = commentsRepository;
    }

    public final io.reactivex.Single<CommentsPagination> getComments(int page, int limit) {
        return this.commentsRepository.getComments(page, limit);
    }

}
