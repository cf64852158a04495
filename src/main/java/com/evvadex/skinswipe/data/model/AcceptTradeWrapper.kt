/*
 * Pairs an AcceptTradeState with its TradeItem; steamError is null unless supplied.
 */
package com.evvadex.skinswipe.data.model

data class AcceptTradeWrapper(
    val acceptTradeState: AcceptTradeState,
    val trade: TradeItem,
    val steamError: String? = null
)
