package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.model.Comment;

public interface CommentRepository {

    l.b.u<String> getCommentText(String commentId);

    /**
     * parentId sits between the comment text and itemId, and all three are Strings.
     */
    l.b.u<Comment> postComment(String commentText, String parentId, String itemId);

    l.b.u<String> getCommentId(String itemId);

    l.b.u<Boolean> isCommentLiked(String commentId);

    l.b.u<Boolean> isCommentFlagged(String commentId);
}
