/*
 * Names two screen kinds, each tied to the wire string that Gson reads and writes for it and that
 * getType returns.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.SerializedName;

public enum ScreenType {
    @SerializedName("PREMIUM_ALL") PREMIUM("PREMIUM_ALL"),
    @SerializedName("COINS_ALL") COINS("COINS_ALL");

    private final String type;

    private ScreenType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
