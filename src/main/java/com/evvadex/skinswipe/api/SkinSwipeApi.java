package com.evvadex.skinswipe.api;

import com.evvadex.skinswipe.data.model.CommentsPagination;
import com.evvadex.skinswipe.data.model.NewsPagination;
import com.evvadex.skinswipe.data.model.Purchases;
import com.evvadex.skinswipe.data.model.Skins;
import com.evvadex.skinswipe.data.model.SteamFriend;
import com.evvadex.skinswipe.data.model.TradeWrapper;
import com.evvadex.skinswipe.data.model.Trades;
import com.evvadex.skinswipe.data.model.UpdatesPagination;
import com.evvadex.skinswipe.data.model.UserLimits;
import com.evvadex.skinswipe.data.model.YandexPaymentResult;
import com.evvadex.skinswipe.data.remote.requestparam.AnalyticsRequest;
import com.evvadex.skinswipe.data.remote.requestparam.AuctionRequest;
import com.evvadex.skinswipe.data.remote.requestparam.CommentRequest;
import com.evvadex.skinswipe.data.remote.requestparam.CreateAuctionRequest;
import com.evvadex.skinswipe.data.remote.requestparam.CreateSuperTradeRequest;
import com.evvadex.skinswipe.data.remote.requestparam.ExchangeItemsRequest;
import com.evvadex.skinswipe.data.remote.requestparam.FeedbackRequest;
import com.evvadex.skinswipe.data.remote.requestparam.PutSteamFriendsRequest;
import com.evvadex.skinswipe.data.remote.requestparam.TradeItemsRequest;
import com.evvadex.skinswipe.data.remote.requestparam.TradePushToUserRequest;
import com.evvadex.skinswipe.data.remote.requestparam.TradeRejectRequest;
import com.evvadex.skinswipe.data.remote.requestparam.TradesRequest;
import com.evvadex.skinswipe.data.remote.requestparam.UserItemsRequest;
import com.evvadex.skinswipe.data.remote.response.AppVersionResponse;
import com.evvadex.skinswipe.data.remote.response.AuctionContainer;
import com.evvadex.skinswipe.data.remote.response.AuctionsResponse;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ExchangeResponse;
import com.evvadex.skinswipe.data.remote.response.FiltersResponse;
import com.evvadex.skinswipe.data.remote.response.LikeResponse;
import com.evvadex.skinswipe.model.Comment;
import com.evvadex.skinswipe.model.GetCountersResult;
import com.evvadex.skinswipe.model.ProfileInfoResult;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.Reward;
import com.evvadex.skinswipe.model.RoomListResult;
import com.evvadex.skinswipe.model.RoomMessagesResult;
import com.evvadex.skinswipe.model.RoomResult;
import com.evvadex.skinswipe.model.Scripts;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.model.intersection.TradeInfo;
import com.evvadex.skinswipe.model.user.Profile;

import java.util.List;

import l.b.u;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.DELETE;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SkinSwipeApi {

    /**
     * Path order here is offset, then limit. The news and chat endpoints put limit first, so
     * swapping the arguments there changes the page silently.
     */
    @POST("inventory/{steamId}/{offset}/{limit}")
    u<BaseObjectResponse<Skins>> getUserInventory(
            @Path("steamId") String steamId,
            @Path("offset") int offset,
            @Path("limit") int limit,
            @Body UserItemsRequest request);

    @POST("inventory/super/{offset}/{limit}")
    u<BaseObjectResponse<Skins>> getSuperInventory(
            @Path("offset") int offset,
            @Path("limit") int limit,
            @Body UserItemsRequest request);

    @POST("auction/list")
    u<AuctionsResponse> getAuctionList(@Body AuctionRequest request);

    @POST("auction/listAnonymous")
    u<AuctionsResponse> getAnonymousAuctionList(@Body AuctionRequest request);

    @GET("auction/{auctionId}")
    u<BaseObjectResponse<AuctionContainer>> getAuction(@Path("auctionId") String auctionId);

    @POST("auction/{auctionId}/up")
    u<EmptyObjectResponse> bumpAuction(@Path("auctionId") String auctionId);

    @POST("auction/{auctionId}/close")
    u<EmptyObjectResponse> closeAuction(@Path("auctionId") String auctionId);

    @POST("auction")
    u<EmptyObjectResponse> createAuction(@Body CreateAuctionRequest request);

    @FormUrlEncoded
    @POST("trade/accept")
    u<EmptyObjectResponse> acceptTrade(@Field("tradeId") String tradeId,
                                       @Field("steamTradeID") String steamTradeId,
                                       @Field("steamTradeStatus") String steamTradeStatus,
                                       @Field("steamIdPartner") String steamIdPartner);

    /**
     * A List field is sent as one repeated key per element. An empty list sends no key at all, and
     * a null auctionId is left out.
     */
    @FormUrlEncoded
    @POST("trade/v2/createTrade")
    u<EmptyObjectResponse> createTrade(@Field("partnerSteamID") String partnerSteamID,
                                       @Field("myItemsAssetIds") List<String> myItemsAssetIds,
                                       @Field("hisItemsAssetIds") List<String> hisItemsAssetIds,
                                       @Field("auctionId") String auctionId);


    /**
     * Same endpoint as the form overloads below, but this one sends a JSON body. Both shapes must
     * stay accepted by the server.
     */
    @POST("trade/v2/createTrade")
    u<EmptyObjectResponse> createSmartTrade(@Body CreateSuperTradeRequest request);

    /**
     * Arrays expand to repeated keys like lists do. The surcharge is an int while userSurcharge is
     * a String, so the two are encoded differently.
     */
    @FormUrlEncoded
    @POST("trade/v2/createTrade")
    u<EmptyObjectResponse> createSmartTrade(@Field("surcharge") int surcharge,
                                            @Field("userSurcharge") String usersSurcharge,
                                            @Field("partnerSteamID") String partnerSteamID,
                                            @Field("myItemsAssetIds") String[] myItemsAssetIds,
                                            @Field("hisItemsAssetIds") String[] hisItemsAssetIds,
                                            @Field("editedTradeId") String editedTradeId,
                                            @Field("autoTrade") boolean autoTrade);


    @GET("version")
    u<AppVersionResponse> getAppVersion();

    @FormUrlEncoded
    @POST("user/getUserInfo")
    u<Profile> getUserProfile(@Field("fake") boolean fake);

    @GET("user/profile/{steamId}")
    u<ProfileInfoResult> getProfileInfo(@Path("steamId") String steamId);

    /**
     * Same single-field requirement as getUserProfile.
     */
    @FormUrlEncoded
    @POST("user/getCoinCount")
    u<Balance> getCoinBalance(@Field("fake") boolean fake);

    @FormUrlEncoded
    @POST("getIntersection")
    u<Intersection> getIntersection(@Field("steamIdPartner") String steamId);

    @GET("trade/{tradeId}")
    u<BaseObjectResponse<TradeWrapper>> getTrade(@Path("tradeId") String tradeId);

    /**
     * Same single-field requirement as getUserProfile.
     */
    @FormUrlEncoded
    @POST("user/getSubState")
    u<UserState> getSubscriptionState(@Field("fake") boolean fake);

    @FormUrlEncoded
    @POST("user/friends")
    u<EmptyObjectResponse> addFriend(@Field("steamId") String steamId);

    @POST("trade/v2/getInfoForTradeWithOffset")
    u<TradeInfo> getTradeInfo(@Body TradeItemsRequest request);

    /**
     * The path takes limit before offset. With 20 and 40, the URL ends in /20/40.
     */
    @GET("news/comments/{limit}/{offset}")
    u<BaseObjectResponse<CommentsPagination>> getNewsComments(@Path("limit") int limit,
                                                              @Path("offset") int offset);

    @DELETE("auction/{auctionId}/bet/{betId}")
    u<EmptyObjectResponse> deleteAuctionBet(@Path("auctionId") String id,
                                            @Path("betId") String betId);

    @POST("trade/{tradeId}/up")
    u<EmptyObjectResponse> bumpTrade(@Path("tradeId") String tradeId);

    @FormUrlEncoded
    @POST("user/setTradeUrl")
    u<EmptyObjectResponse> setTradeUrl(@Field("tradeUrl") String url);

    @GET("filters")
    u<FiltersResponse> getFilters();

    @POST("trade/v3/getTrades")
    u<BaseObjectResponse<Trades>> getTradesList(@Body TradesRequest request);

    @GET("news/wall/{limit}/{offset}")
    u<BaseObjectResponse<NewsPagination>> getNewsList(@Path("limit") int limit,
                                                      @Path("offset") int offset);

    @GET("scripts/android")
    u<Scripts> getScripts();

    @POST("scripts/error")
    u<EmptyObjectResponse> postScriptError(@Body AnalyticsRequest analyticsRequest);

    @GET("purchases")
    u<BaseObjectResponse<Purchases>> getPurchases();

    @GET("advertisement/rewardCount/{cohort}")
    u<BaseObjectResponse<Reward>> getRewardCount(@Path("cohort") String cohort);

    /**
     * Binding follows the annotation name "cohort", not the Java parameter name. The value goes in
     * the same slot as in getRewardCount.
     */
    @GET("advertisement/reward/{cohort}")
    u<BaseObjectResponse<Reward>> getAdReward(@Path("cohort") String tag);

    @POST("comment/{eType}/{eId}")
    u<BaseObjectResponse<Comment>> postComment(@Path("eType") String eType,
                                               @Path("eId") String eId,
                                               @Body CommentRequest commentRequest);

    @DELETE("comment/{commentId}")
    u<EmptyObjectResponse> removeComment(@Path("commentId") String commentId);

    @POST("feedback")
    u<EmptyObjectResponse> postFeedback(@Body FeedbackRequest feedbackRequest);

    @PUT("like/auction/{auctionId}")
    u<LikeResponse> likeAuction(@Path("auctionId") String id);

    @PUT("like/trade/{tradeId}")
    u<LikeResponse> likeTrade(@Path("tradeId") String id);

    @POST("user/v2/exchange/getItemsWithOffset")
    u<ExchangeResponse> getExchangeItems(@Body ExchangeItemsRequest request);

    /**
     * Both segments are interpolated into the path. A value of 100 ends the URL in /100.
     */
    @GET("kassa/{type}/{value}")
    u<YandexPaymentResult> getPaymentRequestInfo(@Path("type") String type,
                                                 @Path("value") int value);

    @GET("chat/counters")
    u<GetCountersResult> getCounters();

    @GET("chat/rooms")
    u<RoomListResult> getRooms();

    @PUT("user/friends/steam")
    u<EmptyObjectResponse> addSteamFriends(@Body PutSteamFriendsRequest request);

    /**
     * Here offset and limit are query parameters rather than path segments, so their order does
     * not matter.
     */
    @GET("user/friends/steam")
    u<BaseObjectResponse<List<SteamFriend>>> getSteamFriends(@Query("offset") int offset,
                                                             @Query("limit") int limit);

    @GET("news/items/{limit}/{offset}")
    u<BaseObjectResponse<UpdatesPagination>> getNewsItemList(@Path("limit") int limit,
                                                             @Path("offset") int offset);

    @POST("user/getUserLimits")
    u<BaseObjectResponse<UserLimits>> getUserLimits();

    @GET("chat/room/{roomName}")
    u<RoomResult> getRoom(@Path("roomName") String roomName);

    @GET("chat/resetRoomCounters/{roomName}")
    u<Result> resetRoomCounters(@Path("roomName") String roomName);

    @POST("chat/blackList/{steamId}")
    u<Result> addToBlackList(@Path("steamId") String steamId);

    @GET("chat/blackList")
    u<RoomListResult> getBlackList();

    @POST("cooldown/{type}/reset")
    u<EmptyObjectResponse> resetCooldown(@Path("type") String type);

    @POST("user/sendTradePushToUser")
    u<EmptyObjectResponse> sendTradePushToUser(@Body TradePushToUserRequest ids);

    /**
     * The room name goes first, then limit, then offset, the same order as the news endpoints.
     */
    @GET("chat/messages/{roomName}/{limit}/{offset}")
    u<RoomMessagesResult> getRoomMessages(@Path("roomName") String roomName,
                                          @Path("limit") int limit,
                                          @Path("offset") int offset);

    @POST("trade/reject")
    u<EmptyObjectResponse> rejectTrade(@Body TradeRejectRequest request);
}
