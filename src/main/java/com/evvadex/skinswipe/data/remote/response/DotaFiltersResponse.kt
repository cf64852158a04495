/*
 * Filter option lists read by Gson from capitalized JSON keys, here including Hero and Slot
 * groups.
 */
package com.evvadex.skinswipe.data.remote.response

import com.google.gson.annotations.SerializedName

data class DotaFiltersResponse(
    @SerializedName("Rarity")
    val rarities: List<String>,
    @SerializedName("Quality")
    val qualities: List<String>,
    @SerializedName("Hero")
    val heroes: List<String>,
    @SerializedName("Type")
    val types: List<String>,
    @SerializedName("Slot")
    val slots: List<String>
)
