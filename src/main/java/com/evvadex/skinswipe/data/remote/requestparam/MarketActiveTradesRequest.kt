package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

/**
 * One nullable field sent under the key type, with no default value.
 */
data class MarketActiveTradesRequest(
    @SerializedName("type")
    val type: String?
)
