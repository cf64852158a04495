package com.evvadex.skinswipe.ui.market

import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.util.roundTo

/** The dollar sums of the two sides of a market trade, to two places. */
object SkinPriceSums {

    fun sumUserItems(items: List<Skin>): Double = items.getPrice().roundTo(2)

    fun sumBotItems(items: List<Skin>): Double = items.getPrice().roundTo(2)
}
