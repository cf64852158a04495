/*
 * Carries counters of created, finished and accepted trades, auto trades and auctions, read from
 * JSON by Gson. Every field is a nullable Int, so a key missing from the response stays null
 * rather than turning into zero, and callers must supply their own default.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class TradesInfo(
    @SerializedName("gotTrades") val gotTrades: Int?,
    @SerializedName("createdTrades") val createdTrades: Int?,
    @SerializedName("finishedTrades") val finishedTrades: Int?,
    @SerializedName("acceptedTrades") val acceptedTrades: Int?,
    @SerializedName("createdAutoTrades") val createdAutoTrades: Int?,
    @SerializedName("finishedAutoTrades") val finishedAutoTrades: Int?,
    @SerializedName("createdAuctions") val createdAuctions: Int?,
    @SerializedName("finishedAuctions") val finishedAuctions: Int?,
    @SerializedName("successfulAuctions") val successfulAuctions: Int?,
    @SerializedName("newTrades") val newTrades: Int?
)
