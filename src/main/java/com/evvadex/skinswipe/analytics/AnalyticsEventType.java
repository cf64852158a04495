package com.evvadex.skinswipe.analytics;

import i.i.d.x.c;

/**
 * The annotation text and the constructor value are identical. Keep them equal when adding a
 * constant.
 */
public enum AnalyticsEventType {
    @c("create_auction")
    CREATE_AUCTION("create_auction"),
    @c("create_trade")
    CREATE_TRADE("create_trade"),
    @c("create_super_trade")
    CREATE_SUPER_TRADE("create_super_trade"),
    @c("bet")
    BET("bet"),
    @c("trade")
    TRADE("trade");

    private final String value;

    AnalyticsEventType(String text) {
        this.value = text;
    }

    public final String getValue() {
        return value;
    }
}
