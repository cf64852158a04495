package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.model.Result;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * Both calls send JSONdata and signature. Only the test subscription also sends purchaseToken and
 * screen, to a different path.
 */
public interface PurchaseApi {

    /**
     * This request send JSON string from GooglePlay with data about purchase
     * @param jsondata contains data about purchase from GooglePlay
     */
    @POST("user/purchaseAndroid")
    @retrofit2.http.FormUrlEncoded
    Observable<Result> purchaseAndroid(@retrofit2.http.Field("JSONdata") String jsondata,
                                @retrofit2.http.Field("signature") String signature);

    /**
     * This request for subscribe in test mode
     *
     * @param screen        name of purchase place
     * @param jsondata      данные о покупке в формате JSON
     */
    @POST("user/subAndroidTest")
    @retrofit2.http.FormUrlEncoded
    Observable<Result> subscribeAndroidTest(@retrofit2.http.Field("purchaseToken") String purchaseToken,
                                    @retrofit2.http.Field("screen") String screen,
                                    @retrofit2.http.Field("JSONdata") String jsondata,
                                    @retrofit2.http.Field("signature") String signature);
}
