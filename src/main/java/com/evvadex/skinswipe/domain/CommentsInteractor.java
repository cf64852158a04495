package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.data.model.CommentsPagination;
import com.evvadex.skinswipe.repository2.CommentPageRepository;

public final class CommentsInteractor {
    private final CommentPageRepository commentsRepository;

    public CommentsInteractor(CommentPageRepository commentsRepository){
        n.z.d.i_2.b(commentsRepository, "commentsRepository");
        this.commentsRepository = commentsRepository;
    }

    /**
     * page and limit go to getComments unchanged, with no bounds check here.
     */
    public final l.b.u<CommentsPagination> getComments(int page, int limit) {
        return this.commentsRepository.getComments(page, limit);
    }

}
