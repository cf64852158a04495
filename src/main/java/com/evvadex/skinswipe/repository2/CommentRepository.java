/*
 * Contract for single-comment operations: reading text, posting with a parent id and an item id,
 * resolving an item's comment id, and checking the like and flag state.
 */
package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.model.Comment;

public interface CommentRepository {

    io.reactivex.Single<String> getCommentText(String commentId);

    /**
     * Posting yields a whole Comment, whereas the other methods return a single String or Boolean.
     */
    io.reactivex.Single<Comment> postComment(String commentText, String parentId, String itemId);

    io.reactivex.Single<String> getCommentId(String itemId);

    io.reactivex.Single<Boolean> isCommentLiked(String commentId);

    io.reactivex.Single<Boolean> isCommentFlagged(String commentId);
}
