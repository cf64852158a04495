/*
 * Wraps one TradeItem so a JSON object holding a trade field maps onto it.
 */
package com.evvadex.skinswipe.data.model

data class TradeWrapper(val trade: TradeItem)
