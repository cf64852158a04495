package com.evvadex.skinswipe.base

/**
 * The answer to "can the user pay this with coins": isEnough tells whether the balance covers it,
 * coins is the price in coins (what the confirmation or the buy-coins offer shows).
 */
data class BuyForCoinsWrapper(
    val isEnough: Boolean,
    val coins: Int
)
