/*
 * Groups four filter lists, one for all games and one each for CS, Dota and TF2, under separate
 * JSON keys.
 */
package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName

data class CombinedFilters(
    @SerializedName("allFilters")
    var allFilters: List<Filter>,
    @SerializedName("csFilters")
    var csFilters: List<Filter>,
    @SerializedName("dotaFilters")
    var dotaFilters: List<Filter>,
    @SerializedName("tf2Filters")
    var tf2Filters: List<Filter>
)
