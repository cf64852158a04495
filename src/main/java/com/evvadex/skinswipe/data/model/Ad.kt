package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

/**
 * A banner the server offers: shown when active, either as the premium offer or as a link.
 */
data class Ad(
    @SerializedName("active") val active: Boolean?,
    @SerializedName("showPremium") val showPremium: Boolean?,
    @SerializedName("link") val link: String?
)
