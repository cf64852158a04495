/*
 * Lists the quest kinds, and Gson maps each JSON string to its constant through SerializedName,
 * while type keeps the same string for use in code.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class QuestType(val type: String) {
    @SerializedName("trade")
    TRADE("trade"),

    @SerializedName("auction")
    AUCTION("auction"),

    @SerializedName("bet")
    BET("bet"),

    @SerializedName("supertrade")
    SUPERTRADE("supertrade"),

    @SerializedName("friend")
    FRIEND("friend"),

    @SerializedName("like")
    LIKE("like"),

    @SerializedName("comment")
    COMMENT("comment"),

    /**
     * Gson matches names case-sensitively, so only the exact mixed-case "upProfile" selects this
     * constant.
     */
    @SerializedName("upProfile")
    UP_PROFILE("upProfile");
}
