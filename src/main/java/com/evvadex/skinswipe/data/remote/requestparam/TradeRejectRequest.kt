/*
 * Names the trade to reject and the kind of rejection.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.evvadex.skinswipe.data.model.TradeRejectType

data class TradeRejectRequest(
    val tradeId: String,
    val type: TradeRejectType
)
