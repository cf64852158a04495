/*
 * Request body for one page of bot inventory, with filters defaulting to null.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class BotInventoryRequest(
    @SerializedName("page") val page: Int,
    @SerializedName("filters") val filters: FiltersRequest? = null
)
