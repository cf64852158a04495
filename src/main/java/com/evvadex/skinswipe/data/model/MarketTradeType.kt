/*
 * Distinguishes user trades from bot trades, with Gson mapping each constant from its lowercase
 * string.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class MarketTradeType(val type: String) {

    @SerializedName("user")
    USER("user"),

    @SerializedName("bot")
    BOT("bot")
}
