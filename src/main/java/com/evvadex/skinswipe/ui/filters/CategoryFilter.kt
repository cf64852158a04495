/*
 * Gson-mapped filter holding an id, a nullable list of checkable categories and a premium flag
 * that starts false.
 */
package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName

data class CategoryFilter(
    @SerializedName("id")
    val filterId: FilterId,
    @SerializedName("categories")
    val categories: List<ListFilterElement>?,
    @SerializedName("isPremium")
    var premium: Boolean = false
) : Filter
