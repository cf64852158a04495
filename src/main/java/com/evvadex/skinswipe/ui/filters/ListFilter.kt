/*
 * Holds the same element type as the category filter, but reads it from the list JSON key instead
 * of categories.
 */
package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName

data class ListFilter(
    @SerializedName("id")
    val filterId: FilterId,
    @SerializedName("list")
    val list: List<ListFilterElement>?,
    @SerializedName("isPremium")
    var premium: Boolean = false
) : Filter
