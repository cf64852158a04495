/*
 * Four non-null strings, each pinned to a JSON key by its annotation.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

/**
 * Keys mix casings, steamTradeID versus steamIdPartner, so match them exactly.
 */
data class TradeAcceptRequest(
    @SerializedName("tradeId")
    val tradeId: String,
    @SerializedName("steamTradeID")
    val steamTradeID: String,
    @SerializedName("steamTradeStatus")
    val steamTradeStatus: String,
    @SerializedName("steamIdPartner")
    val steamIdPartner: String
)
