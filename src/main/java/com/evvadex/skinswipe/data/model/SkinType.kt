package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

/**
 * Who offers a market skin: the market bot or another user.
 */
enum class SkinType(val type: String) {
    @SerializedName("bot")
    BOT("bot"),
    @SerializedName("user")
    USER("user")
}
