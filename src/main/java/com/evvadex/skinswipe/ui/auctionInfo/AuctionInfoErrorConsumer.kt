/*
 * Prints the stack trace of a failure from the list stream, then forwards it to the outer emitter
 * as its terminal error.
 */
package com.evvadex.skinswipe.ui.auctionInfo

import io.reactivex.functions.Consumer
import io.reactivex.ObservableEmitter

internal class AuctionInfoErrorConsumer(private val emitter: ObservableEmitter<String>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        emitter.onError(t)
    }

}
