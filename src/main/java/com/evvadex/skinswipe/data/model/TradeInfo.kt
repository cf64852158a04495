package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave either list null, despite the non-null types, if its key is missing from the
 * JSON.
 */
data class TradeInfo(
    @SerializedName("myItems")
    val myItems: List<Skin>,
    @SerializedName("hisItems")
    val hisItems: List<Skin>
)
