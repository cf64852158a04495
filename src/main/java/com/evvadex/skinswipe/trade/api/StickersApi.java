/*
 * Declares a single Retrofit GET on path "/" that passes the query parameters s, a and d and
 * returns StickersFloat as a Single.
 */
package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.data.model.StickersFloat;

import io.reactivex.Single;

import retrofit2.http.Query;

public interface StickersApi {

    @retrofit2.http.GET("/")
    Single<StickersFloat> getStickersFloat(@Query("s") String s, @Query("a") String a, @Query("d") String d);
}
