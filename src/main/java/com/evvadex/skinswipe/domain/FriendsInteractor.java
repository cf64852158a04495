/*
 * Forwards comment and follow queries to a CommentRepository, each keyed by one id string, plus
 * postComment, which sends an entity type, an entity id and the text. Every string is null-checked
 * first, so a null throws at the call instead of reaching the returned Single.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.model.Comment;
import com.evvadex.skinswipe.repository2.CommentRepository;

public final class FriendsInteractor {
    private final CommentRepository friendsRepository;



    public FriendsInteractor(CommentRepository friendsRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(friendsRepository, "friendsRepository");
        this.friendsRepository = friendsRepository;
    }

    public final io.reactivex.Single<String> getFriendName(String steamId){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(steamId, "steamId");
        return friendsRepository.getCommentId(steamId);
    }



    /**
     * Returns a Single of the String from getCommentText rather than a Completable, so callers
     * receive a value back.
     */
    public final io.reactivex.Single<String> removeComment(String commentId){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(commentId, "commentId");
        return friendsRepository.getCommentText(commentId);
    }

    public final io.reactivex.Single<Boolean> isAuctionFollowed(String auctionId){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        // isAuctionFollowed asks isCommentFlagged and isTradeFollowed asks isCommentLiked; each
        // emits the repository's Boolean for the given id.
        return friendsRepository.isCommentFlagged(auctionId);
    }

    public final io.reactivex.Single<Boolean> isTradeFollowed(String tradeId){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(tradeId, "tradeId");
        return friendsRepository.isCommentLiked(tradeId);
    }

    /**
     * eType, eId and comment all go through Intrinsics.checkParameterIsNotNull and are forwarded in that order; the emitted
     * Comment comes from the repository.
     */
    public final io.reactivex.Single<Comment> postComment(String eType, String eId, String comment){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(eType, "eType");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(eId, "eId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(comment, "comment");
        return friendsRepository.postComment(eType, eId, comment);
    }

}
