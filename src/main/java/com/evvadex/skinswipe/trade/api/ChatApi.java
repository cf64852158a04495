/*
 * Declares a single Retrofit GET that fetches a chat room by its name as an Observable.
 */
package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.model.RoomResult;

import io.reactivex.Observable;

import retrofit2.http.Path;

public interface ChatApi {

    @retrofit2.http.GET("chat/room/{roomName}")
    Observable<RoomResult>  getChatRoom(@Path("roomName") String roomName);
}
