/*
 * Retrofit declarations for user account calls: setting the trade URL, registering an email with
 * an invitation code, getting the Steam login URL, loading the own profile and saving device
 * details. Every call returns an Observable.
 */
package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.model.AuthUrl;
import com.evvadex.skinswipe.model.MailResult;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.user.Profile;

import io.reactivex.Observable;

import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface UserApi {

    /**
     * The trade URL is sent as the only form field, "tradeUrl", and the outcome comes back as a
     * plain Result.
     */
    @POST("user/setTradeUrl")
    @retrofit2.http.FormUrlEncoded
    Observable<Result> setTradeUrl(@retrofit2.http.Field("tradeUrl") String tradeUrl);

    /**
     * Registration
     */
    @PATCH("user")
    @retrofit2.http.FormUrlEncoded
    Observable<MailResult> registerUser(@retrofit2.http.Field("email") String email,
                                         @retrofit2.http.Field("invitationCode") String invitationCode);

    /**
     * Takes no parameters and returns the login address wrapped in an AuthUrl.
     */
    @retrofit2.http.GET("steam/loginURL")
    Observable<AuthUrl> getLoginUrl();

    /**
     * returns user profile
     */
    @POST("user/getUserInfo")
    @retrofit2.http.FormUrlEncoded
    Observable<Profile> getUserInfo(@retrofit2.http.Field("fake") boolean fake);

    /**
     * Saves inform about user's device
     */
    @POST("user/addOsType")
    @retrofit2.http.FormUrlEncoded
    Observable<Result> addOsType(@retrofit2.http.Field("os") String os,
                                  @retrofit2.http.Field("os_version") String osVersion,
                                  @retrofit2.http.Field("model") String model,
                                  @retrofit2.http.Field("locale") String locale,
                                  @retrofit2.http.Field("app_version") String appVersion);
}
