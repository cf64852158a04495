/*
 * Pairs a list of trades with a count, newCount, that may be null.
 */
package com.evvadex.skinswipe.data.model

data class Trades(val trades: List<TradeItem>, val newCount: Int?)
