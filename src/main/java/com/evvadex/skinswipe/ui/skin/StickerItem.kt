package com.evvadex.skinswipe.ui.skin

/** A sticker on the skin: its name, picture and, when known, its price and wear. */
data class StickerItem(
    val name: String?,
    val image: String?,
    val price: Double? = null,
    var wear: Float? = null
)
