/*
 * Lists message kinds, and each constant carries the same string that Gson maps it to.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class MessageType(val type: String) {
    @SerializedName("message")
    MESSAGE("message"),
    @SerializedName("trade")
    TRADE("trade"),
    @SerializedName("gif")
    GIF("gif")
}
