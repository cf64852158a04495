/*
 * Gson request body for creating a trade: three fields are renamed on the wire by SerializedName,
 * while autoTrade keeps its own name and defaults to true.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class CreateSuperTradeRequest(
    @SerializedName("partnerSteamID") val partnerSteamId: String,
    @SerializedName("myItemsAssetIds") val myItems: List<String>,
    @SerializedName("hisItemsNames") val hisItems: List<String>,
    val autoTrade: Boolean = true
)
