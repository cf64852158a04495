package com.evvadex.skinswipe.data.remote.requestparam

import com.evvadex.skinswipe.data.model.TradeSortType

import i.i.d.x.c

/**
 * types is annotated "typeStatus", apart from the single type string; the sort and filter fields
 * default to null.
 */
data class TradesRequest(
    @c("offset") val offset: Int,
    @c("limit") val limit: Int,
    @c("type") val type: String,
    @c("typeStatus") val types: List<String>?,
    @c("sortBy") val sortBy: TradeSortType? = null,
    @c("sortOrder") val sortOrder: Int? = null,
    @c("filters") val filtersRequest: FiltersRequest? = null
)
