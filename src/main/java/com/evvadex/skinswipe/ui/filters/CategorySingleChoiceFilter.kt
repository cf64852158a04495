/*
 * Uses the same id, categories and isPremium JSON keys as the category filter, but its categories
 * are single-choice elements.
 */
package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName

data class CategorySingleChoiceFilter(
    @SerializedName("id")
    val filterId: FilterId,
    @SerializedName("categories")
    val categories: List<SingleChoiceFilterElement>?,
    @SerializedName("isPremium")
    var premium: Boolean = false
) : Filter
