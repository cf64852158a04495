/*
 * Toggle filter read from isChecked; checked is nullable, so readers must handle null besides true
 * and false.
 */
package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName

data class CheckFilter(
    @SerializedName("id")
    val filterId: FilterId,
    @SerializedName("isChecked")
    var checked: Boolean?,
    @SerializedName("isPremium")
    var premium: Boolean = false
) : Filter
