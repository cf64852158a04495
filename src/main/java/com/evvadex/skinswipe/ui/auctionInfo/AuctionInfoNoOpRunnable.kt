/*
 * A shared Runnable that does nothing, for places where a callback is required but no work is
 * wanted.
 */
package com.evvadex.skinswipe.ui.auctionInfo

internal object AuctionInfoNoOpRunnable : Runnable {
    override fun run() {
    }
}
