/*
 * Lists app menu sections; SerializedName lets Gson map each JSON string to its constant, and
 * getValue returns that same string for code that builds or compares it.
 */
package com.evvadex.skinswipe.push;

import com.google.gson.annotations.SerializedName;

public enum  MenuSection {
    @SerializedName("people")
    PEOPLE("people"),
    @SerializedName("supertrade")
    SUPERTRADE("supertrade"),
    @SerializedName("auction")
    AUCTION("auction"),
    @SerializedName("change")
    CHANGE("change"),
    @SerializedName("chats")
    CHATS("chats"),
    @SerializedName("money")
    MONEY("money"),
    @SerializedName("premium")
    PREMIUM("premium");

    private final String value;

    MenuSection(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
