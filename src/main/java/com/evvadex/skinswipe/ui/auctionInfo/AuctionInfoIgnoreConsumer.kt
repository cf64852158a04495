package com.evvadex.skinswipe.ui.auctionInfo

import g.b.d0.d_2

/**
 * Discards every value it receives.
 */
internal object AuctionInfoIgnoreConsumer : d_2<String> {
    override fun a(value: String) {
    }
}
