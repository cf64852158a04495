package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

/**
 * Filters and sort both default to null, so MarketItemsRequest() can be built with no arguments.
 */
data class MarketItemsRequest(
    @SerializedName("filters")
    val filters: FiltersRequest? = null,
    @SerializedName("sort")
    val sort: String? = null
)
