/*
 * Holds the same four lists as DotaFilters, but Gson reads them from capitalised JSON keys such as
 * Rarity and Hero, and each defaults to null.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class DotaOldFilters(
    @SerializedName("Rarity")
    var rarity: List<String>? = null,
    @SerializedName("Quality")
    var quality: List<String>? = null,
    @SerializedName("Hero")
    var hero: List<String>? = null,
    @SerializedName("Type")
    var type: List<String>? = null
)
