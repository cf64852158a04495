package com.evvadex.skinswipe.ui.auctionInfo

import g.b.d0.d_2

internal class AuctionInfoFollowUpSuccessConsumer(
    private val chain: AuctionInfoChainConsumer
) : d_2<String> {
    override fun a(t: String) {
        // Passes on the final script result and completes.
        chain.emitter.b(t)
        chain.emitter.onComplete()
    }

}
