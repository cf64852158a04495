package com.evvadex.skinswipe.ui.sellItems.adapter

import com.evvadex.skinswipe.data.model.Skin

/**
 * A skin on sale with its price in dollars, what the seller gets after the fee and the price
 * option picked for it (index of the select-price sheet; null for a typed price).
 */
class SellSkinWrapper(val skin: Skin, var price: Double?) {
    var discountPrice: Double? = null
    var selectedIndex: Int? = null
}
