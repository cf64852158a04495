/*
 * Gson-mapped response wrapper holding a possibly null skin list and count.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class VirtualItems(
    @SerializedName("items") val items: List<Skin>?,
    @SerializedName("count") val count: Int?
)
