/*
 * Lists three item kinds, and each constant's type string matches its Gson serialized name.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class EType(val type: String) {
    @SerializedName("skin")
    SKIN("skin"),

    @SerializedName("auction")
    AUCTION("auction"),

    @SerializedName("trade")
    TRADE("trade")
}
