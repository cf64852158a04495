/*
 * Enum of four content kinds, each mapped by @SerializedName to the lowercase string Gson reads
 * and writes. getType returns that same string, so keep the two equal when adding a constant.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.SerializedName;

public enum EType {
    @SerializedName("skin")
    SKIN("skin"),

    @SerializedName("auction")
    AUCTION("auction"),

    @SerializedName("trade")
    TRADE("trade"),

    @SerializedName("comment")
    COMMENT("comment");

    private final String type;

    EType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
