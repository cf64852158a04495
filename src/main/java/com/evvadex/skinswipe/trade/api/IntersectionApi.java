package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.model.ProfileInfoResult;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.intersection.IntersectionsResult;
import com.evvadex.skinswipe.model.intersection.TradeInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * getTradeInfo pages own and partner skins separately, through the paired my/his offsets and
 * limits. Its field names are lowercase ("myoffset"), except partnerSteamID, and must match
 * exactly.
 */
public interface IntersectionApi {

    /**
     * @param filters  is JSON string for filtering skins.
     * @param offset   param for lazy loading
     * @param limit    param for lazy loading
     * @return returns all intersections
     */
    @POST("v2/getIntersections")
    @retrofit2.http.FormUrlEncoded
    Observable<IntersectionsResult> getIntersections(@retrofit2.http.Field("offset") int offset,
                                                    @retrofit2.http.Field("limit") int limit,
                                                    @retrofit2.http.Field("filters") String filters,
                                                    @retrofit2.http.Field("online") int online);

    /**
     * This sends the same four form fields as getIntersections, in the same order, but to a path
     * without the "v2/" prefix. Here, online is an int, not a boolean.
     */
    @POST("getIntersectionsWithoutAuth")
    @retrofit2.http.FormUrlEncoded
    Observable<IntersectionsResult> getIntersectionsWithoutAuth(@retrofit2.http.Field("offset") int offset,
                                                               @retrofit2.http.Field("limit") int limit,
                                                               @retrofit2.http.Field("filters") String filters,
                                                               @retrofit2.http.Field("online") int online);

    /**
     * @param myOffset        offset for own skins
     * @param hisOffset       offset for partner's skins
     * @param myLimit         count of own skins in one page
     * @param hisLimit        count of partner's skins in one page
     * @param filters         filters for intersections
     * @param filtersPartner instersection filters for partner
     * @param partnerSteamID  steam id of the partner
     * @return returns trade info with filters
     */
    @POST("trade/v2/getInfoForTradeWithOffset")
    @retrofit2.http.FormUrlEncoded
    Observable<TradeInfo> getTradeInfo(@retrofit2.http.Field("myoffset") int myOffset,
                                        @retrofit2.http.Field("hisoffset") int hisOffset,
                                        @retrofit2.http.Field("mylimit") int myLimit,
                                        @retrofit2.http.Field("hislimit") int hisLimit,
                                        @retrofit2.http.Field("filters") String filters,
                                        @retrofit2.http.Field("filtersPartner") String filtersPartner,
                                        @retrofit2.http.Field("partnerSteamID") String partnerSteamID);

    /**
     * Returns user profile (original profile info)
     */
    @retrofit2.http.GET("user/profile/{steamId}")
    Single<ProfileInfoResult> getProfileInfo(@Path("steamId") String steamId);

    /**
     * The only form field sent is the boolean fake.
     */
    @POST("user/upTraderRating")
    @retrofit2.http.FormUrlEncoded
    Observable<Result> upTraderRating(@retrofit2.http.Field("fake") boolean fake);


}
