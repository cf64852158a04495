/*
 * Names one skin and its AppId with week, month and year price lists.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class SkinPriceHistory(
    @SerializedName("appId") val appId: AppId,
    @SerializedName("name") val name: String,
    @SerializedName("history") val history: SkinPrices
)
