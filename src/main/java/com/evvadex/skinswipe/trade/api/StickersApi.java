package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.data.model.StickersFloat;

import l.b.u;

import annotations.r_2;

public interface StickersApi {

    /**
     * The request goes to the path "/", and the three values are sent under the short names s, a
     * and d.
     */
    @s.y.f_2("/")
    u<StickersFloat> getStickersFloat(@r_2("s") String s, @r_2("a") String a, @r_2("d") String d);
}
