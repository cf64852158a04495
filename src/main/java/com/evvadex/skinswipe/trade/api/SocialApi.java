package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.data.remote.requestparam.CommentRequest;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.model.Comment;
import com.evvadex.skinswipe.model.LikeResult;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.intersection.IntersectionsResult;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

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
    @retrofit2.http.GET("user/{steamId}/friends")
    Observable<IntersectionsResult> getUserFriends(@Path("steamId") String targetSteamId,
                                             @Query("offset") int offset,
                                             @Query("limit") int limit,
                                             @Query("name") String name,
                                             @Query("common") boolean common);

    /**
     *
     * @return returns list of my friends
     */
    @retrofit2.http.GET("user/friends")
    Observable<IntersectionsResult> getFriends(@Query("offset") int offset,
                                             @Query("limit") int limit);

    /**
     *
     * @return Result
     */
    @PUT("like/trade/{trade_id}")
    Observable<LikeResult> likeTrade(@Path("trade_id") String firstTradeId);

    /**
     *
     * @param auctionId - auctionId
     * @return Result
     */
    @PUT("like/auction/{auction_id}")
    Observable<LikeResult> likeAuction(@Path("auction_id") String auctionId);

    /**
     * addFriend - add friend with id
     * @param steamId - user id
     * @return Result
     */
    @POST("user/friends")
    @retrofit2.http.FormUrlEncoded
    Observable<Result> addFriend(@retrofit2.http.Field("steamId") String steamId);

    /**
     * removeFriend - remove friend with id
     * @param steamId - user id
     * @return Result
     */
    @retrofit2.http.HTTP(method = "DELETE", path = "user/friends", hasBody = true)
    @retrofit2.http.FormUrlEncoded
    Observable<Result> removeFriend(@retrofit2.http.Field("steamId") String steamId);

    /**
     * likeEntity covers the same paths as likeTrade and likeAuction. For example, eType "trade"
     * with an id gives like/trade/{id}, the path likeTrade uses.
     */
    @PUT("like/{eType}/{eId}")
    Single<LikeResult> likeEntity(@Path("eType") String eType, @Path("eId") String eId);

    /**
     * The dislike of likeEntity, dislike/{eType}/{eId}: like in the answer is whether the dislike
     * now stands.
     */
    @PUT("dislike/{eType}/{eId}")
    Single<LikeResult> dislikeEntity(@Path("eType") String eType, @Path("eId") String eId);

    /**
     * eType and eId build comment/{eType}/{eId}. There is no form annotation here, so the
     * CommentRequest object carries the comment itself.
     */
    @POST("comment/{eType}/{eId}")
    Single<BaseObjectResponse<Comment>> postComment(@Path("eType") String eType,
                                                @Path("eId") String eId,
                                                @retrofit2.http.Body CommentRequest commentRequest);

    /**
     * A comment is deleted by its own id alone, with no entity type or entity id in the path.
     */
    @retrofit2.http.DELETE("comment/{commentId}")
    Single<Result> deleteComment(@Path("commentId") String commentId);
}
