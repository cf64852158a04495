package com.evvadex.skinswipe.ui.auctionInfo

import com.evvadex.skinswipe.common.RetryPolicy
import g.b.a0.b.a_2
import g.b.d0.d_2
import g.b.p

internal class AuctionInfoChainConsumer(
    val source: AuctionInfoDelayedSource,
    val emitter: p<String>
) : d_2<String> {
    /**
     * The first script's result is ignored; the second script runs with the retry policy.
     */
    override fun a(t: String?) {
        source.activity
            .evaluateScript(source.list[1], source.offset + 220)
            .c(RetryPolicy(40, 500))
            .a(AuctionInfoFollowUpFunction(this))
            .a(a_2.a())
            .b(a_2.a())
            .a(
                AuctionInfoFollowUpSuccessConsumer(this),
                AuctionInfoFollowUpErrorConsumer(this)
            )
    }

}
