/*
 * Gson reads a market settings JSON object into this data class, binding each property to the key
 * in its @SerializedName.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

/**
 * discount, the poolling pair, minInstantSkinPrice, virtualResale and both timeouts are nullable,
 * so an absent key leaves them null; the timeouts are Long, the other numbers Int.
 */
data class SettingsMarket(
    @SerializedName("all") val all: Boolean,
    @SerializedName("premium") val premium: Boolean,
    @SerializedName("discount") val discount: Int?,
    @SerializedName("instantSell") val instantSell: Boolean,
    @SerializedName("feePremium") val feePremium: Int,
    @SerializedName("fee") val fee: Int,
    @SerializedName("poolling") val poolling: Boolean?,
    @SerializedName("poollingInterval") val poollingInterval: Int?,
    @SerializedName("minInstantSkinPrice") val minInstantSkinPrice: Int?,
    @SerializedName("virtualResale") val virtualResale: Boolean?,
    @SerializedName("nonPremiumTimeout") val nonPremiumTimeout: Long?,
    @SerializedName("premiumTimeout") val premiumTimeout: Long?
)
