/*
 * Ad kinds parsed by Gson from their JSON strings, with type repeating that string for direct use.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

/**
 * Ad Types
 *
 * @property type
 */
enum class AdType(val type: String) {
    @SerializedName("banner_ad")
    BANNER_AD("banner_ad"),
    /**
     * Gson matches the exact string, so this constant is only read from start_premium_add, which
     * differs from its name.
     */
    @SerializedName("start_premium_add")
    START_PREMIUM_AD("start_premium_add"),
    @SerializedName("banner_screen_ad")
    BANNER_SCREEN_AD("banner_screen_ad")
}
