/*
 * Paged request body where offset and limit select the window, type is a free string, and filters
 * default to null.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class ChatsTradesRequest(
    @SerializedName("offset") val offset: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("type") val type: String,
    @SerializedName("filters") val filtersRequest: FiltersRequest? = null
)
