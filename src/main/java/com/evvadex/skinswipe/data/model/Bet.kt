/*
 * Holds one bet: Steam id, status, age, trade and user, all nullable.
 */
package com.evvadex.skinswipe.data.model

data class Bet(
    val steamId: String?,
    val status: String?,
    val timeAgo: Long?,
    val trade: TradeItem?,
    val user: Partner?
)
