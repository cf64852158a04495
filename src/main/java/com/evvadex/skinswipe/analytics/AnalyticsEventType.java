/*
 * Names the kinds of analytics events. Each @SerializedName repeats the constant's value, so Gson
 * JSON and getValue() give the same string; for example CREATE_SUPER_TRADE becomes
 * create_super_trade.
 */
package com.evvadex.skinswipe.analytics;

import com.google.gson.annotations.SerializedName;

public enum AnalyticsEventType {
    @SerializedName("create_auction")
    CREATE_AUCTION("create_auction"),
    @SerializedName("create_trade")
    CREATE_TRADE("create_trade"),
    @SerializedName("create_super_trade")
    CREATE_SUPER_TRADE("create_super_trade"),
    @SerializedName("bet")
    BET("bet"),
    @SerializedName("trade")
    TRADE("trade");

    private final String value;

    AnalyticsEventType(String text) {
        this.value = text;
    }

    public final String getValue() {
        return value;
    }
}
