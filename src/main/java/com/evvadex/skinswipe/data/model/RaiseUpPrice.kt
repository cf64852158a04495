/*
 * Pairs a required coin count with a flag saying whether enough coins are available.
 */
package com.evvadex.skinswipe.data.model

data class RaiseUpPrice(
    val coinsNeeded: Int,
    val haveEnoughCoins: Boolean
)
