package com.evvadex.skinswipe.ui.auctionInfo

import g.b.d0.e_2
import g.b.o_2

internal class AuctionInfoFollowUpFunction(
    private val chain: AuctionInfoChainConsumer
) : e_2<String, o_2<String>> {

    /**
     * The previous result is ignored; the third script's result takes its place.
     */
    override fun a(t: String): o_2<String> {
        return chain.source.activity.evaluateScript(
            chain.source.list[2],
            chain.source.offset + 330
        )
    }

}
