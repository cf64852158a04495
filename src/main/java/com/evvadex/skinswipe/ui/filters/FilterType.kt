/*
 * Names the game scope of a filter set; each constant uses one string for both JSON and type.
 */
package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName

enum class FilterType(val type: String) {
    @SerializedName("all") ALL("all"),
    @SerializedName("csgo") CSGO("csgo"),
    @SerializedName("dota2") DOTA2("dota2"),
    @SerializedName("tf2") TF("tf2");

    companion object {
        /**
         * An unrecognized string such as "cs" gives ALL instead of throwing, and matching is
         * case-sensitive, so "TF2" gives ALL too.
         */
        fun fromType(type: String) =
            when (type) {
                "all" -> ALL
                "tf2" -> TF
                "csgo" -> CSGO
                "dota2" -> DOTA2
                else -> ALL
            }
    }
}
