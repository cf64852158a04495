/*
 * Request body that pages through the user's and the partner's trade items in one call.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

/**
 * Each side has its own offset, limit and nullable filter, serialized under lowercase names such
 * as myoffset and hislimit.
 */
data class TradeItemsRequest(
    @SerializedName("myoffset") val myOffset: Int,
    @SerializedName("hisoffset") val hisOffset: Int,
    @SerializedName("mylimit") val myLimit: Int,
    @SerializedName("hislimit") val hisLimit: Int,
    @SerializedName("filters") val filters: FiltersOldRequest?,
    @SerializedName("filtersPartner") val filtersPartner: FiltersOldRequest?,
    @SerializedName("partnerSteamID") val partnerSteamID: String
)
