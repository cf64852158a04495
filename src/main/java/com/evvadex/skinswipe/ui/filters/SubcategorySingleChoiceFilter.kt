package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName

/***
 * [SubcategorySingleChoiceFilter] has list of
 * SingleChoice Filter elements
 ***/
data class SubcategorySingleChoiceFilter(
    @SerializedName("id")
    val id: FilterId,

    @SerializedName("name")
    val name: String?,

    @SerializedName("subcategories")
    val subcategories: List<SingleChoiceFilterElement>?,

    @SerializedName("isPremium")
    var isPremium: Boolean
) : Filter
