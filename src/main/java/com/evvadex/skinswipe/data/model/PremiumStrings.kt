/*
 * Groups a title string with a list of PremiumItem entries and a list of InAppForWhat entries, all
 * mapped by Gson key.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class PremiumStrings(
    @SerializedName("premiumForWhatTitle")
    val premiumForWhatTitle: String?,
    @SerializedName("premiumItems")
    val premiumItems: List<PremiumItem>,
    @SerializedName("premiumForWhat")
    val premiumForWhat: List<InAppForWhat>
)
