package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

/**
 * Overridden toString yields JSON, e.g. min=10, max=500 gives {"price": {"min":10, "max":500}}.
 */
data class FilterPrice(
    @SerializedName("min")
    val min: Int,
    @SerializedName("max")
    val max: Int
) {
    // Renders the price range as a JSON fragment
    override fun toString(): String = "{\"price\": {\"min\":$min, \"max\":$max}}"
}
