package com.evvadex.skinswipe.ui.counterBuy

import com.evvadex.skinswipe.data.model.Skin

/** A cart skin sold by a user, its price in dollars and how many of it to buy (at least one). */
data class CounterBuyItem(val skin: Skin, val price: Double) {
    var count: Int = 1
}
