/*
 * Logs a failure from the second or third script and ends the chain's outer emitter with it.
 */
package com.evvadex.skinswipe.ui.auctionInfo

import io.reactivex.functions.Consumer

internal class AuctionInfoFollowUpErrorConsumer(
    private val chain: AuctionInfoChainConsumer
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
        chain.emitter.onError(t)
    }

}
