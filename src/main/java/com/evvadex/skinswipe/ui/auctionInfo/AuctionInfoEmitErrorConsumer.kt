package com.evvadex.skinswipe.ui.auctionInfo

import g.b.d0.d_2
import g.b.p

internal class AuctionInfoEmitErrorConsumer(private val emitter: p<String>) : d_2<Throwable> {
    /**
     * Passes the error on without printing it.
     */
    override fun a(t: Throwable) {
        emitter.a(t)
    }

}
