/*
 * Plain Gson model of four optional display strings for coin offers, where any missing key becomes
 * null.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class CoinsItem(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("discountTitle")
    val discountTitle: String?,
    @SerializedName("discountSubTitle")
    val discountSubTitle: String?
)
