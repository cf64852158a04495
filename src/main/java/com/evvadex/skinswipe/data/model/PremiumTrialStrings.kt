/*
 * Holds a trial title and a list of plain strings; the premiumItems property reads the JSON key
 * premiumTrialItems.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class PremiumTrialStrings(
    @SerializedName("premiumTrialTitle")
    val premiumTrialTitle: String?,
    @SerializedName("premiumTrialItems")
    val premiumItems: List<String>
)
