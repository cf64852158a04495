/*
 * Filter option lists read by Gson, with each capitalized JSON key, such as Rarity or ItemSet,
 * mapped to a plural field.
 */
package com.evvadex.skinswipe.data.remote.response

import com.google.gson.annotations.SerializedName

data class CSFiltersResponse(
    @SerializedName("Rarity")
    val rarities: List<String>,
    @SerializedName("Quality")
    val qualities: List<String>,
    @SerializedName("Type")
    val types: List<String>,
    @SerializedName("Weapon")
    val weapons: List<String>,
    @SerializedName("ItemSet")
    val itemSets: List<String>,
    @SerializedName("Exterior")
    val exteriors: List<String>
)
