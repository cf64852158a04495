/*
 * Lists the reward kinds a redeemed code can grant, each paired with the string that
 * MailActivity.showResult matches against a MailResult's code type.
 */
package com.evvadex.skinswipe.ui.activities.auth;

import com.google.gson.annotations.SerializedName;

public enum CodeType {
    COINS("coins"),
    SKIN("skin"),
    @SerializedName("fireCoins") FIRE_COINS("fireCoins"),
    @SerializedName("premium") PREMIUM("premium");


    private final String code;

    CodeType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
