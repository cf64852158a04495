/*
 * Represents one money transaction read from JSON by Gson: id, amount, token, status and
 * timestamps, plus a nested TransactionInfo and an optional linked market trade status or P2P
 * trade item.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The createdAt and updatedAt values parse according to the date format configured on the Gson
 * instance.
 */
data class Transaction(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("info")
    val transactionInfo: TransactionInfo?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("status")
    val status: TransactionStatus?,
    @SerializedName("createdAt")
    val createdAt: Date?,
    @SerializedName("updatedAt")
    val updatedAt: Date?,
    @SerializedName("tradeMarket")
    val tradeMarket: MarketTradeStatus?,
    @SerializedName("tradeP2p")
    val tradeP2P: TradeItem?
)
