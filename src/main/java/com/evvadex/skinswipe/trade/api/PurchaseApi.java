package com.evvadex.skinswipe.trade.api;

import com.evvadex.skinswipe.model.Result;

import l.b.o_2;

import annotations.m_2;

/**
 * Both calls send JSONdata and signature. Only the test subscription also sends purchaseToken and
 * screen, to a different path.
 */
public interface PurchaseApi {

    /**
     * This request send JSON string from GooglePlay with data about purchase
     * @param jsondata contains data about purchase from GooglePlay
     */
    @m_2("user/purchaseAndroid")
    @s.y.e
    o_2<Result> purchaseAndroid(@s.y.c("JSONdata") String jsondata,
                                @s.y.c("signature") String signature);

    /**
     * This request for subscribe in test mode
     *
     * @param screen        name of purchase place
     * @param jsondata      данные о покупке в формате JSON
     */
    @m_2("user/subAndroidTest")
    @s.y.e
    o_2<Result> subscribeAndroidTest(@s.y.c("purchaseToken") String purchaseToken,
                                    @s.y.c("screen") String screen,
                                    @s.y.c("JSONdata") String jsondata,
                                    @s.y.c("signature") String signature);
}
