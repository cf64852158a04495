/*
 * Request body for one page of trades of a given type, with optional status, sorting and filters.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.evvadex.skinswipe.data.model.TradeSortType

import com.google.gson.annotations.SerializedName

/**
 * The types list is sent as typeStatus and filtersRequest as filters; the last three parameters
 * default to null.
 */
data class TradesRequest(
    @SerializedName("offset") val offset: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("type") val type: String,
    @SerializedName("typeStatus") val types: List<String>?,
    @SerializedName("sortBy") val sortBy: TradeSortType? = null,
    @SerializedName("sortOrder") val sortOrder: Int? = null,
    @SerializedName("filters") val filtersRequest: FiltersRequest? = null
)
