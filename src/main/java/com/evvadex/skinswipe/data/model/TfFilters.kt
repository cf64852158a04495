/*
 * Holds optional filter value lists for Gson, with tfClass mapped to the JSON key "class".
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class TfFilters(
    @SerializedName("class")
    var tfClass: List<String>? = null,
    var quality: List<String>? = null,
    var type: List<String>? = null,
    var weapon: List<String>? = null
)
