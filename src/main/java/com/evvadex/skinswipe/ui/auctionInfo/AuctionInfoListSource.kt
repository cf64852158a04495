package com.evvadex.skinswipe.ui.auctionInfo

import g.b.o_2
import g.b.p
import g.b.q

/**
 * List items are dropped; only "next" or an error reaches the emitter.
 */
internal class AuctionInfoListSource(private val list: List<String>) : q<String> {
    override fun a(emitter: p<String>) {
        o_2.a(list).a(
            AuctionInfoIgnoreConsumer,
            AuctionInfoErrorConsumer(emitter),
            AuctionInfoCompleteAction(emitter)
        )
    }
}
