/*
 * Gson-mapped body for creating a trade with a partner, listing item identifiers from both sides
 * plus optional money.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

/**
 * Item lists are sent under the AssetIds keys; autoTrade, osType and money default to false,
 * android and null.
 */
data class CreateTradeRequest(
        @SerializedName("partnerSteamID")
        val partnerSteamID: String,
        @SerializedName("myItemsAssetIds")
        val myItemsNames: List<String>,
        @SerializedName("hisItemsAssetIds")
        val hisItemsNames: List<String>,
        @SerializedName("autoTrade")
        val autoTrade: Boolean = false,
        @SerializedName("osType")
        val osType: String = "android",
        @SerializedName("money")
        val money: Int? = null
)
