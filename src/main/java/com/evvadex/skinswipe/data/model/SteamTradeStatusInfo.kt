/*
 * Gson model pairing a trade status, kept as a raw string, with an optional Steam trade id.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class SteamTradeStatusInfo(
    @SerializedName("status")
    val status: String,

    @SerializedName("steamTradeId")
    val steamTradeId: String? = null
)
