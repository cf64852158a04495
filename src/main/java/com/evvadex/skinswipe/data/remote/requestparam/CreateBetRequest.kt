/*
 * Bet creation body with the partner Steam ID, both sides' item lists sent under the AssetIds
 * keys, an auction id, and osType defaulting to android.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class CreateBetRequest(
    @SerializedName("partnerSteamID") val partnerSteamID: String,
    @SerializedName("myItemsAssetIds") val myItemsNames: List<String>,
    @SerializedName("hisItemsAssetIds") val hisItemsNames: List<String>,
    @SerializedName("auctionId") val auctionId: String,
    @SerializedName("osType") val osType: String = "android"
)
