/*
 * Holds a nullable pair of new and old coin text values.
 */
package com.evvadex.skinswipe.model

data class Coin(val newCoinText: String?, val oldCoinText: String?)
