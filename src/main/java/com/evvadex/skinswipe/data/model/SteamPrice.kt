package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

/**
 * Price comes from the "steam" key and is null when that key is missing.
 */
data class SteamPrice(
    @SerializedName("steam") val price: Price?
)
