/*
 * Serialized filter row, mapped to JSON keys by Gson, that carries a list of elements plus mutable
 * enabled, premium and text-input state.
 */
package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName

/**
 * Callers must handle a null list and a null isEnabled.
 */
data class ListRowFilter(
    @SerializedName("id")
    val id: FilterId,

    @SerializedName("list")
    val list: List<ListFilterElement>?,

    @SerializedName("isEnabled")
    var isEnabled: Boolean?,

    @SerializedName("isPremium")
    var isPremium: Boolean = false,

    @SerializedName("isNeedInput")
    val isNeedInput: Boolean = false,

    @SerializedName("input")
    var input: String? = null
) : Filter
