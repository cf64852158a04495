/*
 * Passes each bet event to consume with BetConsumer, which does nothing with the bet.
 */
package com.evvadex.skinswipe.ui.auction

import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.data.model.Bet

object BetEventObserver : (Event<Bet>) -> Unit {

    override fun invoke(event: Event<Bet>) {
        event.consume(BetConsumer)
    }
}
