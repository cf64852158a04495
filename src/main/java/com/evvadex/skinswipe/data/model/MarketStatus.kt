/*
 * Trade lifecycle states; each constant is annotated so Gson reads and writes its lowercase
 * string, which type also holds.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class MarketStatus(val type: String) {

    @SerializedName("new")
    NEW("new"),

    @SerializedName("wait")
    WAIT("wait"),

    @SerializedName("sent")
    SENT("sent"),

    @SerializedName("done")
    DONE("done"),

    @SerializedName("close")
    CLOSE("close"),
}
