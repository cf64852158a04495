/*
 * Bet handler that discards each bet it receives.
 */
package com.evvadex.skinswipe.ui.auction

import com.evvadex.skinswipe.data.model.Bet

object BetConsumer : (Bet) -> Unit {

    override fun invoke(it: Bet) { /* Do nothing */
    }
}
