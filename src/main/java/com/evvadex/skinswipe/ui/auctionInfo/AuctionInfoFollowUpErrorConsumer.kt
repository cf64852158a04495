package com.evvadex.skinswipe.ui.auctionInfo

import g.b.d0.d_2

internal class AuctionInfoFollowUpErrorConsumer(
    private val chain: AuctionInfoChainConsumer
) : d_2<Throwable> {

    override fun a(t: Throwable) {
        // The stack trace is printed before the error is passed on.
        t.printStackTrace()
        chain.emitter.a(t)
    }

}
