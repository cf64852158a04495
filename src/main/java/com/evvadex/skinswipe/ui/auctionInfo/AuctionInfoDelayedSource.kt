package com.evvadex.skinswipe.ui.auctionInfo

import g.b.a0.b.a_2
import g.b.p
import g.b.q
import java.util.concurrent.TimeUnit

internal class AuctionInfoDelayedSource(
    val activity: AuctionInfoActivity,
    val offset: Int,
    val list: List<String>
) : q<String> {

    /**
     * Only offsets 0 and 1 move progress; the list needs at least three scripts.
     */
    override fun a(emitter: p<String>) {
        if (offset == 0) activity.updateProgressStep(1)
        else if (offset == 1) activity.updateProgressStep(2)
        activity.evaluateScript(list[0], offset + 110)
            .a(500L, TimeUnit.MILLISECONDS)
            .a(a_2.a())
            .b(a_2.a())
            .a(
                AuctionInfoChainConsumer(this, emitter),
                AuctionInfoChainErrorConsumer(emitter)
            )
    }

}
