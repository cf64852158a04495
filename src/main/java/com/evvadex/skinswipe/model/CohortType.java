/*
 * Single-value enum whose JSON form, set by @SerializedName, is the string "userA"; getType
 * returns that same text.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.SerializedName;

public enum CohortType {

    @SerializedName("userA")
    USER_A("userA");

    private final String type;

    CohortType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
