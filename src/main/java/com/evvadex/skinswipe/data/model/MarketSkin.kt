/*
 * Gson model of one traded item, mapping lowercase JSON keys such as assetid and contextid to
 * camelCase properties; every field is nullable, so a missing key yields null.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class MarketSkin(
    @SerializedName("assetid") val assetId: String?,
    @SerializedName("appid") val appId: String?,
    @SerializedName("amount") val amount: Int?,
    @SerializedName("contextid") val contextId: String?,
    @SerializedName("name") val name: String?
)
