package com.evvadex.skinswipe.ui.auctionInfo

import g.b.d0.d_2
import g.b.p

internal class AuctionInfoChainErrorConsumer(private val emitter: p<String>) : d_2<Throwable> {

    override fun a(error: Throwable?) {
        // The error is passed on as received, even if null.
        emitter.a(error)
    }

}
