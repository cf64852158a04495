/*
 * Request body for listing user items with optional filters and sorting.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

/**
 * sortByPrice is serialized as sortBy and sortByUsers as sortOrder; every field defaults to null.
 */
data class UserItemsRequest(
    @SerializedName("filters") val filters: FiltersRequest? = null,
    @SerializedName("sortBy") val sortByPrice: String? = null,
    @SerializedName("sortOrder") val sortByUsers: Int? = null
)
