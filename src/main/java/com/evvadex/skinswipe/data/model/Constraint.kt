/*
 * Gson model of optional limits, a premium-only flag and a minimum inventory sum, each null when
 * absent.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class Constraint(
    @SerializedName("premiumOnly")
    val premiumOnly: Boolean?,
    @SerializedName("minInvSum")
    val minInvSum: Int?
)
