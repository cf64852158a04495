/*
 * Retrofit declarations for the trade endpoints wrapped by TradeRepository: listing trades,
 * rejecting them, pushing Steam status, recording the accepted Steam offer and refreshing items.
 * Every call is a form-encoded POST that returns an Observable.
 */
package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.trade.TradeListResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface TradeApi {

    /**
     * Retrofit sends one "typeStatus" form field for each array element, so an empty array sends
     * no such field at all.
     */
    @POST("trade/v2/getTrades")
    @retrofit2.http.FormUrlEncoded
    Observable<TradeListResult> getTrades(@retrofit2.http.Field("offset") int offset,
                                           @retrofit2.http.Field("limit") int limit,
                                           @retrofit2.http.Field("type") String tradeType,
                                           @retrofit2.http.Field("typeStatus") String[] typeStatuses,
                                           @retrofit2.http.Field("hidden") boolean isHidden);

    @POST("trade/reject")
    @retrofit2.http.FormUrlEncoded
    Observable<Result> rejectTrade(@retrofit2.http.Field("tradeId") String tradeId,
                                    @retrofit2.http.Field("type") String type);

    /**
     * The second parameter is sent as "steamTradeLastStatus", and TradeRepository fills it with
     * its steamTradeId argument.
     */
    @POST("trade/pushTradeStatus")
    @retrofit2.http.FormUrlEncoded
    Observable<Result> pushTradeStatus(@retrofit2.http.Field("tradeId") String tradeId,
                                        @retrofit2.http.Field("steamTradeLastStatus") String steamTradeLastStatus,
                                        @retrofit2.http.Field("steamTradeComment") String steamTradeComment,
                                        @retrofit2.http.Field("steamStatus") String steamStatus);

    /**
     * Tells the server the Steam offer that carries the trade (same form as SkinSwipeApi.acceptTrade).
     */
    @POST("trade/accept")
    @retrofit2.http.FormUrlEncoded
    Observable<Result> updateTrade(@retrofit2.http.Field("tradeId") String tradeId,
                                   @retrofit2.http.Field("steamTradeID") String steamTradeId,
                                   @retrofit2.http.Field("steamTradeStatus") String steamTradeStatus,
                                   @retrofit2.http.Field("steamIdPartner") String steamIdPartner);

    /**
     * Only the "fake" form field is sent, and TradeRepository always sets it to true.
     */
    @POST("user/v2/updateItems")
    @retrofit2.http.FormUrlEncoded
    Observable<Result> updateItems(@retrofit2.http.Field("fake") boolean fake);
}
