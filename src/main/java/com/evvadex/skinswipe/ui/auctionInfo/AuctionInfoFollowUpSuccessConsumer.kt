/*
 * Delivers the third script's result to the chain's outer emitter and completes it, which ends the
 * whole chain.
 */
package com.evvadex.skinswipe.ui.auctionInfo

import io.reactivex.functions.Consumer

internal class AuctionInfoFollowUpSuccessConsumer(
    private val chain: AuctionInfoChainConsumer
) : Consumer<String> {
    override fun accept(t: String) {
        chain.emitter.onNext(t)
        chain.emitter.onComplete()
    }

}
