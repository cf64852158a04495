/*
 * Holds the sticker list plus the JSON "paintindex" and "paintseed" values. All three may be null.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class StickersInfo(
    val stickers: List<StickerFloat>?,
    @SerializedName("paintindex") val paintIndex: Int?,
    @SerializedName("paintseed") val paintSeed: Int?
)
