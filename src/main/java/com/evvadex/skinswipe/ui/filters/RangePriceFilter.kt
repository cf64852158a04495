package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName

/***
 * [RangePriceFilter] used as range select filter with min max values
 ***/
data class RangePriceFilter(
    @SerializedName("id")
    val id: FilterId,

    @SerializedName("from")
    val from: Double,

    @SerializedName("to")
    var to: Double,

    @SerializedName("step")
    val step: Int,

    @SerializedName("multiplier")
    val multiplier: Int,

    @SerializedName("selectedFrom")
    var selectedFrom: Double,

    @SerializedName("selectedTo")
    var selectedTo: Double,

    @SerializedName("isPremium")
    var isPremium: Boolean = false
) : Filter
