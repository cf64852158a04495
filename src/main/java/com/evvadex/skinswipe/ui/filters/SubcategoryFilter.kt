package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName

/***
 * [SubcategoryFilter] can be checked on or off, and has list of
 * Filter elements
 ***/
data class SubcategoryFilter(
    @SerializedName("id")
    val id: FilterId,

    @SerializedName("name")
    val name: String?,

    @SerializedName("subcategories")
    val subcategories: List<ListFilterElement>?,

    @SerializedName("isPremium")
    var isPremium: Boolean = false,

    @SerializedName("isChecked")
    var isChecked: Boolean = false
) : Filter
