/*
 * Bundles subscriber status and coin balances with an optional list of purchases.
 */
package com.evvadex.skinswipe.data.model

data class Purchases(
    val subscriber: Boolean,
    val coinCount: Int,
    val fireCoinsCount: Int,
    val purchases: List<Purchase>?
)
