package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.model.RoomResult;

import l.b.o_2;

import annotations.q_2;

public interface ChatApi {

    /**
     * The roomName value fills the {roomName} segment of the path.
     */
    @s.y.f_2("chat/room/{roomName}")
    o_2<RoomResult>  getChatRoom(@q_2("roomName") String roomName);
}
