/*
 * Serializable bundle of a game scope, a filter list and a trade sort mode; every field is
 * optional and defaults to null.
 */
package com.evvadex.skinswipe.ui.filters

import com.evvadex.skinswipe.trades.TradeSortMode as SortMode
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FilterWrapper(
    @SerializedName("filterType")
    val filterType: FilterType? = null,
    @SerializedName("filters")
    val filters: List<Filter>? = null,
    @SerializedName("sortMode")
    val sortMode: SortMode? = null
) : Serializable
