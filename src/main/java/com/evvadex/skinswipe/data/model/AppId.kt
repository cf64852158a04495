package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

/**
 * The Steam app a skin belongs to, read from its numeric app id.
 */
enum class AppId(val id: String) {
    @SerializedName("570")
    DOTA("570"),
    @SerializedName("730")
    CS_GO("730")
}
