/*
 * Pairs a list of TradeItem values with an integer newCount.
 */
package com.evvadex.skinswipe.data.remote.response

import com.evvadex.skinswipe.data.model.TradeItem

data class TradesWrapper(val trades: List<TradeItem>, val newCount: Int)
