package com.evvadex.skinswipe.ui.auctionInfo

import g.b.d0.a_2
import g.b.p

/**
 * Emits the fixed "next" value and then completes.
 */
internal class AuctionInfoCompleteAction(private val emitter: p<String>) : a_2 {
    override fun run() {
        emitter.b("next")
        emitter.onComplete()
    }

}
