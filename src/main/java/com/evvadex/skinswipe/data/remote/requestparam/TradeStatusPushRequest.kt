/*
 * Three trade status fields, all nullable, so any may be absent or null in JSON.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class TradeStatusPushRequest(
    @SerializedName("tradeId")
    val tradeId: String?,
    @SerializedName("steamTradeLastStatus")
    val steamTradeLastStatus: String?,
    @SerializedName("steamStatus")
    val steamStatus: String?
)
