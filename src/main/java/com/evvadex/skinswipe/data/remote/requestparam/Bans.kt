/*
 * Two optional ban flags, which Gson writes under the keys TRADEBAN and CSGO.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class Bans(
    @SerializedName("TRADEBAN")
    val tradeBan: Boolean? = null,
    @SerializedName("CSGO")
    val csgoBan: Boolean? = null
)
