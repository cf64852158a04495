/*
 * Gson maps the JSON keys count and updates here; updates may be null.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class UpdatesPagination(
    @SerializedName("count")
    val count: Int,
    @SerializedName("updates")
    val updates: List<UpdateItem>?
)
