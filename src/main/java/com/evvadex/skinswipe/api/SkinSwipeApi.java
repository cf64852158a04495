package com.evvadex.skinswipe.api;

import com.evvadex.skinswipe.data.model.CommentsPagination;
import com.evvadex.skinswipe.data.model.NewsPagination;
import com.evvadex.skinswipe.data.model.Purchases;
import com.evvadex.skinswipe.data.model.Skins;
import com.evvadex.skinswipe.data.model.SteamFriend;
import com.evvadex.skinswipe.data.model.TradeWrapper;
import com.evvadex.skinswipe.data.model.TradeItem;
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
import com.evvadex.skinswipe.data.remote.requestparam.SendErrorRequest;
import com.evvadex.skinswipe.data.remote.requestparam.TradeItemsRequest;
import com.evvadex.skinswipe.data.remote.requestparam.TradePushToUserRequest;
import com.evvadex.skinswipe.data.remote.requestparam.TradeRejectRequest;
import com.evvadex.skinswipe.data.remote.requestparam.TradeStatusPushRequest;
import com.evvadex.skinswipe.data.remote.requestparam.TradesRequest;
import com.evvadex.skinswipe.data.remote.requestparam.UserItemsRequest;
import com.evvadex.skinswipe.data.remote.response.AppVersionResponse;
import com.evvadex.skinswipe.data.remote.response.AuctionContainer;
import com.evvadex.skinswipe.data.remote.response.AuctionsResponse;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ExchangeResponse;
import com.evvadex.skinswipe.data.remote.response.FriendsResponse;
import com.evvadex.skinswipe.data.remote.response.FiltersResponse;
import com.evvadex.skinswipe.data.remote.response.LikeResponse;
import com.evvadex.skinswipe.data.remote.response.ProfileInfoResponse;
import com.evvadex.skinswipe.data.model.Ad;
import com.evvadex.skinswipe.data.model.Settings;
import com.evvadex.skinswipe.data.model.UserSpecialOffers;
import com.evvadex.skinswipe.data.remote.requestparam.ApiKeyRequest;
import com.evvadex.skinswipe.data.remote.requestparam.FirebaseRequest;
import com.evvadex.skinswipe.data.remote.requestparam.OsTypRequest;
import com.evvadex.skinswipe.data.remote.requestparam.PromoCodeRequest;
import com.evvadex.skinswipe.data.remote.requestparam.SetPersonaNameRequest;
import com.evvadex.skinswipe.data.remote.requestparam.StatusRequest;
import com.evvadex.skinswipe.data.remote.response.AmplitudeResponse;
import com.evvadex.skinswipe.data.remote.response.AuthUrlResponse;
import com.evvadex.skinswipe.data.remote.response.PromoCodeResponse;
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

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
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
    Single<BaseObjectResponse<Skins>> getUserInventory(
            @Path("steamId") String steamId,
            @Path("offset") int offset,
            @Path("limit") int limit,
            @Body UserItemsRequest request);

    @POST("inventory/super/{offset}/{limit}")
    Single<BaseObjectResponse<Skins>> getSuperInventory(
            @Path("offset") int offset,
            @Path("limit") int limit,
            @Body UserItemsRequest request);

    @POST("auction/list")
    Single<AuctionsResponse> getAuctionList(@Body AuctionRequest request);

    @POST("auction/listAnonymous")
    Single<AuctionsResponse> getAnonymousAuctionList(@Body AuctionRequest request);

    @GET("auction/{auctionId}")
    Single<BaseObjectResponse<AuctionContainer>> getAuction(@Path("auctionId") String auctionId);

    @POST("auction/{auctionId}/up")
    Single<EmptyObjectResponse> bumpAuction(@Path("auctionId") String auctionId);

    @POST("auction/{auctionId}/close")
    Single<EmptyObjectResponse> closeAuction(@Path("auctionId") String auctionId);

    @POST("auction")
    Single<EmptyObjectResponse> createAuction(@Body CreateAuctionRequest request);

    @FormUrlEncoded
    @POST("trade/accept")
    Single<EmptyObjectResponse> acceptTrade(@Field("tradeId") String tradeId,
                                       @Field("steamTradeID") String steamTradeId,
                                       @Field("steamTradeStatus") String steamTradeStatus,
                                       @Field("steamIdPartner") String steamIdPartner);

    /**
     * A List field is sent as one repeated key per element. An empty list sends no key at all, and
     * a null auctionId is left out.
     */
    @FormUrlEncoded
    @POST("trade/v2/createTrade")
    Single<EmptyObjectResponse> createTrade(@Field("partnerSteamID") String partnerSteamID,
                                       @Field("myItemsAssetIds") List<String> myItemsAssetIds,
                                       @Field("hisItemsAssetIds") List<String> hisItemsAssetIds,
                                       @Field("auctionId") String auctionId);


    /**
     * Same endpoint as the form overloads below, but this one sends a JSON body. Both shapes must
     * stay accepted by the server.
     */
    @POST("trade/v2/createTrade")
    Single<EmptyObjectResponse> createSmartTrade(@Body CreateSuperTradeRequest request);

    /**
     * Arrays expand to repeated keys like lists do. The surcharge is an int while userSurcharge is
     * a String, so the two are encoded differently.
     */
    @FormUrlEncoded
    @POST("trade/v2/createTrade")
    Single<EmptyObjectResponse> createSmartTrade(@Field("surcharge") int surcharge,
                                            @Field("userSurcharge") String usersSurcharge,
                                            @Field("partnerSteamID") String partnerSteamID,
                                            @Field("myItemsAssetIds") String[] myItemsAssetIds,
                                            @Field("hisItemsAssetIds") String[] hisItemsAssetIds,
                                            @Field("editedTradeId") String editedTradeId,
                                            @Field("autoTrade") boolean autoTrade);


    @GET("version")
    Single<AppVersionResponse> getAppVersion();

    @FormUrlEncoded
    @POST("user/getUserInfo")
    Single<Profile> getUserProfile(@Field("fake") boolean fake);

    @GET("user/profile/{steamId}")
    Single<ProfileInfoResult> getProfileInfo(@Path("steamId") String steamId);

    /**
     * Same single-field requirement as getUserProfile.
     */
    @FormUrlEncoded
    @POST("user/getCoinCount")
    Single<Balance> getCoinBalance(@Field("fake") boolean fake);

    @FormUrlEncoded
    @POST("getIntersection")
    Single<Intersection> getIntersection(@Field("steamIdPartner") String steamId);

    @GET("trade/{tradeId}")
    Single<BaseObjectResponse<TradeWrapper>> getTrade(@Path("tradeId") String tradeId);

    /**
     * Same single-field requirement as getUserProfile.
     */
    @FormUrlEncoded
    @POST("user/getSubState")
    Single<UserState> getSubscriptionState(@Field("fake") boolean fake);

    @FormUrlEncoded
    @POST("user/friends")
    Single<EmptyObjectResponse> addFriend(@Field("steamId") String steamId);

    @POST("trade/v2/getInfoForTradeWithOffset")
    Single<TradeInfo> getTradeInfo(@Body TradeItemsRequest request);

    /**
     * The path takes limit before offset. With 20 and 40, the URL ends in /20/40.
     */
    @GET("news/comments/{limit}/{offset}")
    Single<BaseObjectResponse<CommentsPagination>> getNewsComments(@Path("limit") int limit,
                                                              @Path("offset") int offset);

    @DELETE("auction/{auctionId}/bet/{betId}")
    Single<EmptyObjectResponse> deleteAuctionBet(@Path("auctionId") String id,
                                            @Path("betId") String betId);

    @POST("trade/{tradeId}/up")
    Single<EmptyObjectResponse> bumpTrade(@Path("tradeId") String tradeId);

    @FormUrlEncoded
    @POST("user/setTradeUrl")
    Single<EmptyObjectResponse> setTradeUrl(@Field("tradeUrl") String url);

    @GET("filters")
    Single<FiltersResponse> getFilters();

    @POST("trade/v3/getTrades")
    Single<BaseObjectResponse<Trades>> getTradesList(@Body TradesRequest request);

    @GET("news/wall/{limit}/{offset}")
    Single<BaseObjectResponse<NewsPagination>> getNewsList(@Path("limit") int limit,
                                                      @Path("offset") int offset);

    @GET("scripts/android")
    Single<Scripts> getScripts();

    @POST("scripts/error")
    Single<EmptyObjectResponse> postScriptError(@Body AnalyticsRequest analyticsRequest);

    @GET("purchases")
    Single<BaseObjectResponse<Purchases>> getPurchases();

    @GET("advertisement/rewardCount/{cohort}")
    Single<BaseObjectResponse<Reward>> getRewardCount(@Path("cohort") String cohort);

    /**
     * Binding follows the annotation name "cohort", not the Java parameter name. The value goes in
     * the same slot as in getRewardCount.
     */
    @GET("advertisement/reward/{cohort}")
    Single<BaseObjectResponse<Reward>> getAdReward(@Path("cohort") String tag);

    @POST("comment/{eType}/{eId}")
    Single<BaseObjectResponse<Comment>> postComment(@Path("eType") String eType,
                                               @Path("eId") String eId,
                                               @Body CommentRequest commentRequest);

    @DELETE("comment/{commentId}")
    Single<EmptyObjectResponse> removeComment(@Path("commentId") String commentId);

    @POST("feedback")
    Single<EmptyObjectResponse> postFeedback(@Body FeedbackRequest feedbackRequest);

    @PUT("like/auction/{auctionId}")
    Single<LikeResponse> likeAuction(@Path("auctionId") String id);

    @PUT("like/trade/{tradeId}")
    Single<LikeResponse> likeTrade(@Path("tradeId") String id);

    @POST("user/v2/exchange/getItemsWithOffset")
    Single<ExchangeResponse> getExchangeItems(@Body ExchangeItemsRequest request);

    /**
     * Both segments are interpolated into the path. A value of 100 ends the URL in /100.
     */
    @GET("kassa/{type}/{value}")
    Single<YandexPaymentResult> getPaymentRequestInfo(@Path("type") String type,
                                                 @Path("value") int value);

    @GET("chat/counters")
    Single<GetCountersResult> getCounters();

    @GET("chat/rooms")
    Single<RoomListResult> getRooms();

    @PUT("user/friends/steam")
    Single<EmptyObjectResponse> addSteamFriends(@Body PutSteamFriendsRequest request);

    /**
     * Here offset and limit are query parameters rather than path segments, so their order does
     * not matter.
     */
    @GET("user/friends/steam")
    Single<BaseObjectResponse<List<SteamFriend>>> getSteamFriends(@Query("offset") int offset,
                                                             @Query("limit") int limit);

    @GET("news/items/{limit}/{offset}")
    Single<BaseObjectResponse<UpdatesPagination>> getNewsItemList(@Path("limit") int limit,
                                                             @Path("offset") int offset);

    @POST("user/getUserLimits")
    Single<BaseObjectResponse<UserLimits>> getUserLimits();

    @GET("chat/room/{roomName}")
    Single<RoomResult> getRoom(@Path("roomName") String roomName);

    @GET("chat/resetRoomCounters/{roomName}")
    Single<Result> resetRoomCounters(@Path("roomName") String roomName);

    @POST("chat/blackList/{steamId}")
    Single<Result> addToBlackList(@Path("steamId") String steamId);

    @GET("chat/blackList")
    Single<RoomListResult> getBlackList();

    @POST("cooldown/{type}/reset")
    Single<EmptyObjectResponse> resetCooldown(@Path("type") String type);

    @POST("user/sendTradePushToUser")
    Single<EmptyObjectResponse> sendTradePushToUser(@Body TradePushToUserRequest ids);

    /**
     * The room name goes first, then limit, then offset, the same order as the news endpoints.
     */
    @GET("chat/messages/{roomName}/{limit}/{offset}")
    Single<RoomMessagesResult> getRoomMessages(@Path("roomName") String roomName,
                                          @Path("limit") int limit,
                                          @Path("offset") int offset);

    @POST("trade/reject")
    Single<EmptyObjectResponse> rejectTrade(@Body TradeRejectRequest request);

    /**
     * Trades the user sent that still wait for their Steam offer (AcceptTradeWorker).
     */
    @GET("trade/steam/sent")
    Single<BaseObjectResponse<List<TradeItem>>> getSentSteamTrades();

    /**
     * Trades sent to the user whose Steam offer still has to be confirmed (ConfirmTradeWorker).
     */
    @GET("trade/steam/received")
    Single<BaseObjectResponse<List<TradeItem>>> getReceivedSteamTrades();

    /**
     * Same endpoint as TradeApi.pushTradeStatus, sent as a JSON body.
     */
    @POST("trade/pushTradeStatus")
    Single<EmptyObjectResponse> pushTradeStatus(@Body TradeStatusPushRequest request);

    /**
     * Reports a Steam error met while sending or accepting a trade or bet.
     */
    @POST("trade/sendError")
    Single<BaseObjectResponse<String>> sendError(@Body SendErrorRequest request);

    @GET("steam/loginURL")
    Single<AuthUrlResponse> getSteamAuthUrl();

    /**
     * Same endpoint as getUserProfile, read into the new-style data.model.Profile.
     */
    @FormUrlEncoded
    @POST("user/getUserInfo")
    Single<com.evvadex.skinswipe.data.model.Profile> getProfile(@Field("fake") boolean fake);

    @POST("user/addOsType")
    Single<EmptyObjectResponse> addOsType(@Body OsTypRequest request);

    @POST("user/setFirebaseToken")
    Single<EmptyObjectResponse> setFirebaseToken(@Body FirebaseRequest request);

    @POST("user/statusMessage")
    Single<EmptyObjectResponse> setStatus(@Body StatusRequest request);

    @FormUrlEncoded
    @POST("user/v2/updateItems")
    Single<EmptyObjectResponse> updateItems(@Field("fake") boolean fake);

    @PATCH("user")
    Single<PromoCodeResponse> activatePromoCode(@Body PromoCodeRequest request);

    @POST("user/apiKey")
    Single<EmptyObjectResponse> saveApiKey(@Body ApiKeyRequest request);

    @POST("user/personaname")
    Single<EmptyObjectResponse> setPersonaName(@Body SetPersonaNameRequest request);

    /**
     * Sends the Amplitude device id.
     */
    @POST("user/deviceId")
    Single<EmptyObjectResponse> sendDeviceId(@Body AmplitudeResponse request);

    @GET("settings")
    Single<BaseObjectResponse<Settings>> getSettings();

    @GET("user/specialOffers")
    Single<BaseObjectResponse<UserSpecialOffers>> getSpecialOffers();

    @GET("advertisement/banner")
    Single<BaseObjectResponse<Ad>> getAd();

    @POST("advertisement/banner/shown")
    Single<EmptyObjectResponse> markAdShown(@Body Ad ad);

    /**
     * The same user/profile answer as getProfileInfo, read as data.model.ProfileInfo (name, stats,
     * reviews) for the profile, rating, settings and statistic screens.
     */
    @GET("user/profile/{steamId}")
    Single<ProfileInfoResponse> getUserProfileInfo(@Path("steamId") String steamId);

    /**
     * A page of a user's friends (their top skins included), filtered by name when one is given.
     */
    @GET("user/{steamId}/friends")
    Single<FriendsResponse> getUserFriends(@Path("steamId") String steamId,
                                           @Query("offset") int offset,
                                           @Query("limit") int limit,
                                           @Query("name") String name);

    /**
     * The user's quests: the daily, weekly and monthly quest, the streak and this week's history.
     */
    @GET("quests")
    Single<BaseObjectResponse<com.evvadex.skinswipe.data.model.Quests>> getQuests();

    /**
     * Starts the quest series: the first daily quest begins now.
     */
    @POST("quests/start")
    Single<BaseObjectResponse<com.evvadex.skinswipe.data.model.Quests>> startQuests();

    /**
     * Collects the reward of the completed daily quest (and the weekly or monthly one it completes).
     */
    @POST("quests/reward")
    Single<BaseObjectResponse<com.evvadex.skinswipe.data.model.GetQuestReward>> getQuestReward();

    /**
     * The coin shop texts of the device language (the same translation endpoint as getTranslation).
     */
    @GET("translation/{screen}/{locale}/{platform}")
    Single<com.evvadex.skinswipe.ui.addCoin.AddCoinsStringsResponse> getAddCoinsStrings(@Path("screen") String screen,
                                                                                   @Path("locale") String locale,
                                                                                   @Path("platform") com.evvadex.skinswipe.model.PlatformType platform);

    /**
     * A page of the reviews other users left for steamId, in the order the request asks for.
     */
    @POST("user/{steamId}/reviews")
    Single<BaseObjectResponse<List<com.evvadex.skinswipe.data.model.Review>>> getReviews(@Path("steamId") String steamId,
                                                                                         @Query("offset") int offset,
                                                                                         @Query("limit") int limit,
                                                                                         @Body com.evvadex.skinswipe.data.remote.requestparam.ReviewsRequest request);

    /**
     * Takes steamId off the user's blacklist again (the reverse of addToBlackList).
     */
    @DELETE("chat/blackList/{steamId}")
    Single<Result> removeFromBlackList(@Path("steamId") String steamId);

    /**
     * One skin of a user's inventory with its comments and like state, as the skin screen shows it.
     */
    @GET("skin/{steamId}/{assetId}")
    Single<BaseObjectResponse<com.evvadex.skinswipe.data.model.Skin>> getSkinDetails(@Path("steamId") String steamId,
                                                                                    @Path("assetId") String assetId);

    /**
     * One story (its pages with pictures, texts and buttons) by id, as a push or link names it.
     */
    @GET("stories/{storyId}")
    Single<BaseObjectResponse<com.evvadex.skinswipe.data.model.Story>> getStory(@Path("storyId") String storyId);

    /**
     * Price history of a skin on the Steam market (week, month and year), looked up by its name.
     */
    @GET("prices/history/{appId}")
    Single<BaseObjectResponse<com.evvadex.skinswipe.data.model.SkinPriceHistory>> getSkinPrices(@Path("appId") String appId,
                                                                                               @Query("name") String name);

    /**
     * Leaves a review (stars and an optional comment) for the trade partner steamId.
     */
    @POST("user/{steamId}/review")
    Single<EmptyObjectResponse> sendReview(@Path("steamId") String steamId,
                                           @Body com.evvadex.skinswipe.data.remote.requestparam.SendReviewRequest request);

    /**
     * The premium trial screen's texts of the device language (the same translation endpoint as
     * getTranslation).
     */
    @GET("translation/{screen}/{locale}/{platform}")
    Single<com.evvadex.skinswipe.ui.premium.trial.PremiumTrialStringsResponse> getPremiumTrialStrings(@Path("screen") String screen,
                                                                                                   @Path("locale") String locale,
                                                                                                   @Path("platform") com.evvadex.skinswipe.model.PlatformType platform);

    /**
     * The user's market trades: type "all" (every open one the user takes part in), "my" (the user's
     * own sales) or "history" (done and closed ones).
     */
    @GET("market/trades")
    Single<BaseObjectResponse<List<com.evvadex.skinswipe.data.model.MarketTradeStatus>>> getMarketTrades(@Query("type") String type);

    /**
     * The user accepts the Steam offer the market sent for this trade; the trade is then done.
     */
    @POST("market/trades/{tradeId}/apply")
    Single<EmptyObjectResponse> applyMarketTrade(@Path("tradeId") String tradeId);

    /**
     * The user's market balance in dollars.
     */
    @GET("market/balance")
    Single<BaseObjectResponse<Double>> getMarketBalance();

    /**
     * The movements of the market balance, newest first.
     */
    @GET("market/transactions")
    Single<BaseObjectResponse<List<com.evvadex.skinswipe.data.model.Transaction>>> getMarketTransactions();

    /**
     * The payment page that tops the market balance up by amount dollars.
     */
    @GET("market/balance/add")
    Single<BaseObjectResponse<String>> getAddMarketBalanceUrl(@Query("amount") int amount);

    /**
     * One movement of the market balance with the trade behind it.
     */
    @GET("market/transactions/{transactionId}")
    Single<BaseObjectResponse<com.evvadex.skinswipe.data.model.Transaction>> getMarketTransaction(@Path("transactionId") String transactionId);

    /**
     * One market trade with its bot and both sides' skins (userItems, botItems).
     */
    @GET("market/trades/{tradeId}")
    Single<BaseObjectResponse<com.evvadex.skinswipe.data.model.MarketTradeStatus>> getMarketTrade(@Path("tradeId") String tradeId);

    /**
     * Buys the market skins (the cart): one buy trade per seller, paid from the market balance.
     * Code 1: a skin is reserved by another buyer; code 2: the balance does not cover the price.
     */
    @POST("market/buy")
    Single<BaseObjectResponse<List<com.evvadex.skinswipe.data.model.BuyTrade>>> buyMarketItems(@Body com.evvadex.skinswipe.data.remote.requestparam.BuyItemsRequest request);

    /**
     * Puts the user's skins on sale at the given prices (cents), or sets new prices for skins on sale.
     */
    @POST("market/sell")
    Single<EmptyObjectResponse> sellMarketItems(@Body com.evvadex.skinswipe.data.remote.requestparam.SellItemsRequest request);

    /**
     * The user's skins on sale on the market, with the prices set for them (price.steam.manual).
     */
    @GET("market/onSale")
    Single<BaseObjectResponse<List<com.evvadex.skinswipe.data.model.Skin>>> getMarketOnSaleItems();

    /**
     * Pays the day's fortune wheel prize (the stored model.common.Fortune) into the user's coins.
     * Same single-field requirement as getUserProfile; status "success" once paid.
     */
    @FormUrlEncoded
    @POST("user/collectFortune")
    io.reactivex.Observable<Result> collectFortune(@Field("fake") boolean fake);
}
