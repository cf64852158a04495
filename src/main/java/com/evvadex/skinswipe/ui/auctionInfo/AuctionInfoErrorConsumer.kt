package com.evvadex.skinswipe.ui.auctionInfo

import g.b.d0.d_2
import g.b.p

internal class AuctionInfoErrorConsumer(private val emitter: p<String>) : d_2<Throwable> {
    /**
     * The stack trace is printed before the error is passed on.
     */
    override fun a(t: Throwable) {
        t.printStackTrace()
        emitter.a(t)
    }

}
