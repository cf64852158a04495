package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.model.Comment;
import com.evvadex.skinswipe.repository2.CommentRepository;

/**
 * Each method maps to one CommentRepository call, and the ids passed are forwarded unchanged.
 */
public final class FriendsInteractor {
    private final CommentRepository friendsRepository;



    public FriendsInteractor(CommentRepository friendsRepository){
        n.z.d.i_2.b(friendsRepository, "friendsRepository");
        this.friendsRepository = friendsRepository;
    }

    public final l.b.u<String> getFriendName(String steamId){
        n.z.d.i_2.b(steamId, "steamId");
        return friendsRepository.getCommentId(steamId);
    }



    public final l.b.u<String> removeComment(String commentId){
        n.z.d.i_2.b(commentId, "commentId");
        return friendsRepository.getCommentText(commentId);
    }

    public final l.b.u<Boolean> isAuctionFollowed(String auctionId){
        n.z.d.i_2.b(auctionId, "auctionId");
        return friendsRepository.isCommentFlagged(auctionId);
    }

    public final l.b.u<Boolean> isTradeFollowed(String tradeId){
        n.z.d.i_2.b(tradeId, "tradeId");
        return friendsRepository.isCommentLiked(tradeId);
    }

    /**
     * eType, eId and comment all go through i_2.b and are forwarded in that order; the emitted
     * Comment comes from the repository.
     */
    public final l.b.u<Comment> postComment(String eType, String eId, String comment){
        n.z.d.i_2.b(eType, "eType");
        n.z.d.i_2.b(eId, "eId");
        n.z.d.i_2.b(comment, "comment");
        return friendsRepository.postComment(eType, eId, comment);
    }

}
