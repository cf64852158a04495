/*
 * Holds weapon and exterior filter lists, read from the JSON keys "Weapon" and "Exterior", both
 * null by default.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class CSOldFilters(
    @SerializedName("Weapon")
    var weapon: List<String>? = null,
    @SerializedName("Exterior")
    var exterior: List<String>? = null
)
