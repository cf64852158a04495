/*
 * Holds per-sticker data from Gson. Every field may be null, including slot and wear.
 */
package com.evvadex.skinswipe.data.model

data class StickerFloat(
    val stickerId: Int?,
    val slot: Int?,
    val wear: Float?,
    val codename: String?,
    val material: String?,
    val name: String?
)
