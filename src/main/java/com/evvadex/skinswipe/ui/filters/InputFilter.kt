/*
 * Free-text filter whose input stays null until set; unlike most filters it has no premium flag.
 */
package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName

data class InputFilter(
    @SerializedName("id")
    val filterId: FilterId,
    @SerializedName("input")
    var input: String? = null
) : Filter
