package com.evvadex.skinswipe.ui.sellItems.adapter

/** A sale price in dollars and what the seller gets for it after the market fee. */
data class SellPriceItem(
    val price: Double?,
    val discountPrice: Double?
)
