/*
 * Retrofit declarations for general user and app endpoints: leaderboard, bans, status, Firebase
 * token, subscription state, trade URLs, names, skins, translations, filters, profiles, coins,
 * inventory reset, rewards, FAQ, limits, scripts and cooldowns. Some calls return Observable and
 * others return Single. Many Single calls wrap their payload in BaseObjectResponse, or in
 * EmptyObjectResponse when no payload is expected. Several form POSTs carry only a boolean "fake"
 * field. GeneralApiDefaults supplies the default argument for getUserLimits.
 */
package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.data.model.FaqReward;
import com.evvadex.skinswipe.data.model.UserLimits;
import com.evvadex.skinswipe.data.remote.requestparam.BansRequest;
import com.evvadex.skinswipe.data.remote.requestparam.SetPersonaNameRequest;
import com.evvadex.skinswipe.data.remote.requestparam.SkinTradableRequest;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;
import com.evvadex.skinswipe.model.AppStringResult;
import com.evvadex.skinswipe.model.FiltersResult;
import com.evvadex.skinswipe.model.LeaderBoardResult;
import com.evvadex.skinswipe.model.PlatformType;
import com.evvadex.skinswipe.model.ProfileResult;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.Reward;
import com.evvadex.skinswipe.model.Scripts;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.model.intersection.Skin;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GeneralApi {

    /**
     * Returns leader board
     */
    @retrofit2.http.GET("user/leaderboard")
    Observable<LeaderBoardResult> getLeaderBoard(@Query("offset") int offset,
                                                @Query("limit") int limit);

    /**
     * The BansRequest is sent as the request body instead of as form fields.
     */
    @POST("user/setBans")
    Observable<Result> setBans(@retrofit2.http.Body BansRequest bansRequest);

    @POST("user/statusMessage ")
    @retrofit2.http.FormUrlEncoded
    Observable<Result> setStatusMessage(@retrofit2.http.Field("statusMessage") String message);

    /**
     * The Java names differ from the wire names: deviceToken goes out as the form field "device",
     * and os as "os_type".
     */
    @POST("user/setFirebaseToken")
    @retrofit2.http.FormUrlEncoded
    Observable<Result> setFirebaseToken(@retrofit2.http.Field("firebaseToken") String token,
                             @retrofit2.http.Field("device") String deviceToken,
                             @retrofit2.http.Field("os_type") String os);

    @POST("user/getSubState")
    @retrofit2.http.FormUrlEncoded
    Observable<UserState> getSubState(@retrofit2.http.Field("fake") boolean fake);

    /**
     * The list of strings arrives inside a BaseObjectResponse, so callers have to unwrap it.
     */
    @retrofit2.http.GET("tradeUrls")
    Single<BaseObjectResponse<List<String>>> getTradeUrls();

    @POST("user/personaname")
    Single<EmptyObjectResponse> setPersonaName(@retrofit2.http.Body SetPersonaNameRequest setPersonaNameRequest);

    @POST("inventory/blackList")
    Single<EmptyObjectResponse> blackListSkins(@retrofit2.http.Body SkinTradableRequest skinTradableRequest);

    /**
     * steamId and assetId fill the two path segments in that order, so swapping them requests a
     * different skin.
     */
    @retrofit2.http.GET("skin/{steamId}/{assetId}")
    Single<BaseObjectResponse<Skin>> getSkin(@Path("steamId") String steamId,
                                        @Path("assetId") String assetId);

    /**
     * Retrofit turns the PlatformType enum into a path segment through its string conversion,
     * which places the platform last in the URL.
     */
    @retrofit2.http.GET("translation/{screen}/{locale}/{platform}")
    Single<AppStringResult> getTranslation(@Path("screen") String screen,
                                      @Path("locale") String locale,
                                      @Path("platform") PlatformType platformType);

    @retrofit2.http.GET("filters")
    Observable<FiltersResult> getFilters();

    /**
     * Returns user profile (original profile info)
     */
    @retrofit2.http.GET("user/get/{steamId}")
    Observable<ProfileResult> getUser(@Path("steamId") String steamId);

    /**
     * The balance is fetched by POST with only the "fake" field in the form.
     */
    @POST("user/getCoinCount")
    @retrofit2.http.FormUrlEncoded
    Observable<Balance> getCoinCount(@retrofit2.http.Field("fake") boolean fake);

    @POST("user/inventory/reset")
    @retrofit2.http.FormUrlEncoded
    Observable<Result> resetInventory(@retrofit2.http.Field("fake") boolean fake);

    /**
     * The reward and the reward count both come back as a Reward and differ only in path, each
     * keyed by the cohort segment.
     */
    @retrofit2.http.GET("advertisement/reward/{cohort}")
    Single<BaseObjectResponse<Reward>> getReward(@Path("cohort") String cohort);

    @retrofit2.http.GET("advertisement/rewardCount/{cohort}")
    Single<BaseObjectResponse<Reward>> getRewardCount(@Path("cohort") String cohort);

    @POST("user/readFAQ")
    @retrofit2.http.FormUrlEncoded
    Single<BaseObjectResponse<FaqReward>> readFaq(@retrofit2.http.Field("fake") boolean fake);

    @POST("user/getUserLimits")
    @retrofit2.http.FormUrlEncoded
    Single<BaseObjectResponse<UserLimits>> getUserLimits(@retrofit2.http.Field("fake") boolean fake);

    @retrofit2.http.GET("scripts/android")
    Observable<Scripts> getScripts();

    /**
     * The type is placed in the URL path and no form or body parameters are sent.
     */
    @POST("cooldown/{type}/reset")
    Single<EmptyObjectResponse> resetCooldown(@Path("type") String type);

    /**
     * Holds a static helper that applies a default argument to getUserLimits, taking the API
     * instance as its first parameter.
     */
    final class GeneralApiDefaults {

        // Applies the default argument of getUserLimits (mask bit 1 - fake is false)
        public static Single<BaseObjectResponse<UserLimits>> getUserLimits(GeneralApi generalApi, boolean z, int i2, Object obj) {
            // Callers must pass null here, because any non-null value throws
            // UnsupportedOperationException before any request is made.
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getUserLimits");
            } else {
                // Only bit 1 is tested. With z true and i2 of 1, the request sends false; with i2
                // of 0, it sends true.
                if ((i2 & 1) != 0) {
                    z = false;
                }
                return generalApi.getUserLimits(z);
            }
        }
    }
}
