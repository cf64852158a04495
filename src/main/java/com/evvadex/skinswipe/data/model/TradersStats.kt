/*
 * Holds trader counts read by Gson; non-null Int fields end up as 0 when a key is absent.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class TradersStats (
        @SerializedName("traders") val traders: Int,
        @SerializedName("online") val online: Int
)
