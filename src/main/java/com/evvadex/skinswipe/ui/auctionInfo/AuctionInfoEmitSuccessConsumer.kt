package com.evvadex.skinswipe.ui.auctionInfo

import g.b.d0.d_2
import g.b.p

internal class AuctionInfoEmitSuccessConsumer(private val emitter: p<String>) : d_2<String> {
    /**
     * Passes on a single value and then completes.
     */
    override fun a(s: String) {
        emitter.b(s)
        emitter.onComplete()
    }

}
