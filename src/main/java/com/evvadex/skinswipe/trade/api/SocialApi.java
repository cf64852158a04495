package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.data.remote.requestparam.CommentRequest;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.model.Comment;
import com.evvadex.skinswipe.model.LikeResult;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.intersection.IntersectionsResult;

import l.b.o_2;
import l.b.u;

import annotations.m_2;
import annotations.n_2;
import annotations.q_2;
import annotations.r_2;

/**
 * addFriend and removeFriend use the same path, user/friends. removeFriend differs only by using
 * DELETE, and since hasBody = true, steamId travels as a form field.
 */
public interface SocialApi {

    /**
     *
     * @param targetSteamId - steamId of target user
     * @param offset - paging offset
     * @param limit - page size
     * @param name - name filter
     * @param common - common friends or not
     * @return returns list of friends
     */
    @s.y.f_2("user/{steamId}/friends")
    o_2<IntersectionsResult> getUserFriends(@q_2("steamId") String targetSteamId,
                                             @r_2("offset") int offset,
                                             @r_2("limit") int limit,
                                             @r_2("name") String name,
                                             @r_2("common") boolean common);

    /**
     *
     * @return returns list of my friends
     */
    @s.y.f_2("user/friends")
    o_2<IntersectionsResult> getFriends(@r_2("offset") int offset,
                                             @r_2("limit") int limit);

    /**
     *
     * @return Result
     */
    @n_2("like/trade/{trade_id}")
    o_2<LikeResult> likeTrade(@q_2("trade_id") String firstTradeId);

    /**
     *
     * @param auctionId - auctionId
     * @return Result
     */
    @n_2("like/auction/{auction_id}")
    o_2<LikeResult> likeAuction(@q_2("auction_id") String auctionId);

    /**
     * addFriend - add friend with id
     * @param steamId - user id
     * @return Result
     */
    @m_2("user/friends")
    @s.y.e
    o_2<Result> addFriend(@s.y.c("steamId") String steamId);

    /**
     * removeFriend - remove friend with id
     * @param steamId - user id
     * @return Result
     */
    @s.y.h_2(method = "DELETE", path = "user/friends", hasBody = true)
    @s.y.e
    o_2<Result> removeFriend(@s.y.c("steamId") String steamId);

    /**
     * likeEntity covers the same paths as likeTrade and likeAuction. For example, eType "trade"
     * with an id gives like/trade/{id}, the path likeTrade uses.
     */
    @n_2("like/{eType}/{eId}")
    u<LikeResult> likeEntity(@q_2("eType") String eType, @q_2("eId") String eId);

    /**
     * eType and eId build comment/{eType}/{eId}. There is no form annotation here, so the
     * CommentRequest object carries the comment itself.
     */
    @m_2("comment/{eType}/{eId}")
    u<BaseObjectResponse<Comment>> postComment(@q_2("eType") String eType,
                                                @q_2("eId") String eId,
                                                @s.y.a CommentRequest commentRequest);

    /**
     * A comment is deleted by its own id alone, with no entity type or entity id in the path.
     */
    @s.y.b("comment/{commentId}")
    u<Result> deleteComment(@q_2("commentId") String commentId);
}
