/*
 * Shares the id, categories and isPremium JSON keys with the other category filters; here each
 * category is a SubcategorySingleChoiceFilter entry.
 */
package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName

data class CategoryWithSubcategoriesSingleChoiceFilter(
    @SerializedName("id")
    val filterId: FilterId,
    @SerializedName("categories")
    val categories: List<SubcategorySingleChoiceFilter>?,
    @SerializedName("isPremium")
    var premium: Boolean = false
) : Filter
