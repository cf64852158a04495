/*
 * Category filter whose categories are SubcategoryFilter entries; the list may be null, and the
 * JSON keys match the sibling category filters.
 */
package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName

data class CategoryWithSubcategoryFilter(
    @SerializedName("id")
    val filterId: FilterId,
    @SerializedName("categories")
    val categories: List<SubcategoryFilter>?,
    @SerializedName("isPremium")
    var premium: Boolean = false
) : Filter
