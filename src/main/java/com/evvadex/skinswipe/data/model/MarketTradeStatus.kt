/*
 * Gson model of a trade's full status record, combining MarketTradeType and MarketStatus enums,
 * Skin lists for both sides, seller and buyer, timestamps and the nested MarketTradeBot.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * createdAt and updatedAt are parsed as java.util.Date using the date format the Gson instance is
 * configured with; enum strings Gson cannot match become null instead of failing the whole parse.
 */
data class MarketTradeStatus(
    @SerializedName("_id") val id: String?,
    @SerializedName("type") val type: MarketTradeType?,
    @SerializedName("status") val status: MarketStatus?,
    @SerializedName("tradeUrl") val tradeUrl: String?,
    @SerializedName("items") val items: List<Skin>?,
    @SerializedName("itemsPartner") val itemsPartner: List<Skin>?,
    @SerializedName("seller") val seller: String?,
    @SerializedName("buyer") val buyer: String?,
    @SerializedName("steamTradeId") val steamTradeId: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("virtual") val virtual: Boolean?,
    @SerializedName("send") val send: Boolean?,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("updatedAt") val updatedAt: Date?,
    @SerializedName("closeReason") val closeReason: String?,
    @SerializedName("bot") val bot: MarketTradeBot?,
    @SerializedName("userItems") val userItems: List<Skin>?,
    @SerializedName("botItems") val botItems: List<Skin>?
)
