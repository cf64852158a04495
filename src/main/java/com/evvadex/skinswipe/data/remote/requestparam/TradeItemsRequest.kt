package com.evvadex.skinswipe.data.remote.requestparam

import i.i.d.x.c

/**
 * Own and partner item lists page independently, each with its own offset, limit and filters.
 */
data class TradeItemsRequest(
    @c("myoffset") val myOffset: Int,
    @c("hisoffset") val hisOffset: Int,
    @c("mylimit") val myLimit: Int,
    @c("hislimit") val hisLimit: Int,
    @c("filters") val filters: FiltersOldRequest?,
    @c("filtersPartner") val filtersPartner: FiltersOldRequest?,
    @c("partnerSteamID") val partnerSteamID: String
)
