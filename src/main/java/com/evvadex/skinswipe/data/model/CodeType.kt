/*
 * Lists code kinds, and SerializedName maps the lowercase JSON strings to these constants during
 * Gson parsing.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class CodeType(val type: String) {
    @SerializedName("coins")
    COINS("coins"),
    @SerializedName("skin")
    SKIN("skin"),
    @SerializedName("premium")
    PREMIUM("premium")
}
