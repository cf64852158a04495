/*
 * Gson model of a trade keyed by JSON "_id", listing bot and user items as MarketSkin entries with
 * the user's Steam id and trade URL; a status string outside MarketStatus deserializes to null.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class MarketTrade(
    @SerializedName("_id") val id: String?,
    @SerializedName("status") val status: MarketStatus?,
    @SerializedName("botItems") val botItems: List<MarketSkin>?,
    @SerializedName("userItems") val userItems: List<MarketSkin>?,
    @SerializedName("userSteamId") val userSteamId: String?,
    @SerializedName("userTradeUrl") val userTradeUrl: String?
)
