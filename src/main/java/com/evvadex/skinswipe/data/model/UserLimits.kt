/*
 * Holds three nullable Int cooldowns, one each for auction, profile and trade rises.
 */
package com.evvadex.skinswipe.data.model

data class UserLimits(
    val auctionRiseCoolDown: Int?,
    val profileRiseCoolDown: Int?,
    val tradeRiseCoolDown: Int?
)
