/*
 * Pairs a BuyTradeState with an untyped payload, a virtual flag defaulting to false, and optional
 * error text.
 */
package com.evvadex.skinswipe.data.model

data class BuyTradeWrapper(
    val state: BuyTradeState,
    val data: Any?,
    val isVirtual: Boolean = false,
    val error: String? = null
)
