/*
 * Pairs a trade id with a SteamTradeStatusInfo object, which nests as the JSON info field.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.data.model.SteamTradeStatusInfo

data class UpdateTradeStatusRequest(
    @SerializedName("tradeId")
    val tradeId: String,
    @SerializedName("info")
    val info: SteamTradeStatusInfo
)
