package com.evvadex.skinswipe.util

import com.evvadex.skinswipe.model.intersection.Skin
import kotlin.math.roundToInt

/**
 * Sums of skin prices. A skin's price is its Steam safe price in cents; a skin without one counts
 * as 0.
 */
object PriceCalculator {

    /** The total in dollars, rounded to cents. */
    @JvmStatic
    fun totalPrice(skins: List<Skin>): Float {
        val cents = skins.sumOf { (it.price?.steam?.safe ?: 0f).toDouble() }
        return (cents / 100).roundTo(2).toFloat()
    }

    /** The total in whole dollars. */
    @JvmStatic
    fun totalPriceRounded(skins: List<Skin>): Int = totalPrice(skins).roundToInt()
}
