/*
 * Holds one news entry deserialized by Gson: a type string, a date, and nullable auction and trade
 * payloads.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class NewsItem(
    @SerializedName("type")
    val type: String?,
    @SerializedName("date")
    val date: Date?,
    @SerializedName("auction")
    val auction: Auction?,
    @SerializedName("trade")
    val trade: TradeItem?
)
