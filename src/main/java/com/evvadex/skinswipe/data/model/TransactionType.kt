/*
 * Enumerates transaction kinds, giving each constant a Gson serialized name and an identical type
 * string for use outside Gson.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class TransactionType(val type: String) {
    @SerializedName("p2ptrade")
    P2P_TRADE("p2ptrade"),
    @SerializedName("p2psupertrade")
    P2P_SUPERTRADE("p2psupertrade"),
    @SerializedName("marketp2ptrade")
    MARKET_P2P_TRADE("marketp2ptrade"),
    @SerializedName("marketbot")
    MARKET_BOT("marketbot"),
    @SerializedName("marketbotvirtual")
    MARKET_VIRTUAL_BOT("marketbotvirtual"),
    @SerializedName("promo")
    PROMO("promo"),
    @SerializedName("addmoney")
    ADD_MONEY("addmoney"),
    @SerializedName("supportchat")
    SUPPORT_CHAT("supportchat");
}
