/*
 * Maps presence states to the integer codes Gson uses for them in both directions.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class Online(val type: Int) {
    @SerializedName("1")
    ONLINE(1),
    @SerializedName("2")
    IDLE(2),
    @SerializedName("0")
    OFFLINE(0)
}
